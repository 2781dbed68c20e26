/*
 * Checks GridLayoutConfig. The long constructor fills the fields from its arguments.
 * forOrientation picks the landscape or portrait spec from the current configuration. ThemeDimens
 * holds fixed values.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GridLayoutConfigTest {
  @Test
  public void constructorCopiesAndDoublesCounterparts() {
    // 3 lands in paddingEnd and 4 in gutterAlt, the tenth numeric argument (10) in labelColorAlt,
    // and the float 0.5 in cornerRadius.
    GridLayoutConfig c = new GridLayoutConfig("n", 1, 2, 3, 4, 5, 6, 7, 0.5f, 9, 10, 11, 12);
    assertEquals(3, c.paddingEnd);
    assertEquals(4, c.gutterAlt);
    assertEquals(10, c.labelColorAlt);
    assertEquals(0.5f, c.cornerRadius, 0);
    assertEquals(15, ((IntBox) GridLayoutConfig.DEFAULT_HOLDER.value).value);
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeGetsTheLandscapeSpec() {
    GridLayoutConfig c = new GridLayoutConfig();
    c.landscape = new LayoutSpec();
    c.portrait = new LayoutSpec();
    assertSame(c.landscape, c.forOrientation(RuntimeEnvironment.getApplication()));
    // Changing the qualifiers on the same config flips the answer, so forOrientation reads the
    // orientation on each call.
    RuntimeEnvironment.setQualifiers("port");
    assertSame(c.portrait, c.forOrientation(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void themeDimensAsWritten() {
    assertEquals(24f, ThemeDimens.iconSizeDefault, 0);
    assertEquals(19, ThemeDimens.iconPaddingWide);
  }
}
