/*
 * Checks that SpringSpecImpl.DEFAULT.apply hands the bounds' current value to the transform and
 * stores its result back in the bounds, with null for the first two arguments.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class SpringSpecImplTest {
  @Test
  public void applyHandsBoundsAndSourceToTheTransform() {
    Value start = new Value() {};
    Value moved = new Value() {};
    Bounds bounds = new Bounds(start);
    // The transform returns moved only for start, so finding moved proves start was passed in.
    SpringSpecImpl.DEFAULT.apply(null, null, bounds, v -> v == start ? moved : null);
    assertSame(moved, bounds.value);
    // An identity transform leaves the stored value as it was.
    SpringSpecImpl.DEFAULT.apply(null, null, bounds, new IdentityTransform());
    assertSame(moved, bounds.value);
    assertEquals(3, SpringSpecImpl.DEFAULT.mode);
  }
}
