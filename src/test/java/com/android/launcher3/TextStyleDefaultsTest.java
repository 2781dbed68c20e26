/*
 * Checks by reflection that each of the fifteen TextStyleDefaults styles, DISPLAY to LABEL in
 * LARGE, MEDIUM and SMALL, holds the TypographyTokens constants of the same name with the suffixes
 * _SIZE, _WEIGHT, _FONT, _LINE_HEIGHT and _TRACKING.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class TextStyleDefaultsTest {
  static Object token(String name) throws Exception {
    // getField finds only public fields, and get(null) reads a static one; a missing token fails
    // with NoSuchFieldException.
    return TypographyTokens.class.getField(name).get(null);
  }

  @Test
  public void stylesUseTheirTokens() throws Exception {
    for (String group : new String[] {"DISPLAY", "HEADLINE", "TITLE", "BODY", "LABEL"}) {
      for (String size : new String[] {"_LARGE", "_MEDIUM", "_SMALL"}) {
        String n = group + size;
        TextStyle s = (TextStyle) TextStyleDefaults.class.getField(n).get(null);
        // The lists pair up by position; for example, TITLE_MEDIUM_TRACKING must equal
        // TITLE_MEDIUM's letterSpacing.
        assertEquals(List.of(token(n + "_SIZE"), token(n + "_WEIGHT"), token(n + "_FONT"),
            token(n + "_LINE_HEIGHT"), token(n + "_TRACKING")),
            List.of(s.fontSize, s.fontWeight, s.fontFamily, s.lineHeight, s.letterSpacing));
      }
    }
  }
}
