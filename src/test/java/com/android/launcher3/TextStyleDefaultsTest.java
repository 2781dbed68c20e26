package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TextStyleDefaultsTest {
  static Object token(String name) throws Exception {
    return TypographyTokens.class.getField(name).get(null);
  }

  @Test
  public void stylesUseTheirTokens() throws Exception {
    String[] names = {"DISPLAY", "HEADLINE", "TITLE", "BODY", "LABEL"};
    Set<TextStyle> styles = new HashSet<>();
    for (String group : names) {
      for (String size : new String[] {"_LARGE", "_MEDIUM", "_SMALL"}) {
        String n = group + size;
        TextStyle style = (TextStyle) TextStyleDefaults.class.getField(n).get(null);
        assertEquals(new TextStyle(0L, (Float) token(n + "_SIZE"), (Integer) token(n + "_WEIGHT"),
            (String) token(n + "_FONT"), (Float) token(n + "_LINE_HEIGHT"), (Float) token(n + "_TRACKING")), style);
        styles.add(style);
      }
    }
    assertEquals(15, styles.size());
  }
}
