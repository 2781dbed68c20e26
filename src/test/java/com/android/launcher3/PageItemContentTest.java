/*
 * Checks PageItemContent, which composes the list item at an index into a ContentCompose. The
 * item's name becomes the description, and the shared modifier is drawn. Tap and hold callbacks
 * are wired to the key and the item callbacks. Those callbacks are reused until one of their
 * inputs changes, and a pass is skipped only when the changed flags allow it.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageItemContentTest {
  final Context context = RuntimeEnvironment.getApplication();
  final List<Object> items = new ArrayList<>(List.of(new PageItem("a", new ItemBody("pic a")),
      new PageItem("b", new ItemBody("pic b"))));
  final List<String> events = new ArrayList<>();
  final ScopeKey key = name -> events.add("tap " + name);
  final ItemCallbacks callbacks = (name, c, result) -> events.add("hold " + name + " " + result);
  final ItemModifier modifier = new ItemModifier();
  final ItemScope scope = new ItemScope() {};
  final DrawOp drawOp = new DrawOp();

  /**
   * Runs one composition pass with a fresh PageItemContent over the shared fields and returns the
   * first thing drawn.
   */
  ContentCompose pass(ScopeKey key, int index, int changed) {
    new PageItemContent(items, context, key, callbacks, modifier).invoke(scope, index, drawOp, changed);
    return (ContentCompose) drawOp.shown.get(0);
  }

  /**
   * Slots 1 and 2 of the modifier's values hold the tap and hold callbacks.
   */
  static Object[] clicks(ContentCompose item) {
    return item.modifier.values;
  }

  @Test
  public void composesItemWithItsCallbacks() {
    ContentCompose item = pass(key, 0, 0);
    assertEquals("a", item.description);
    assertSame(modifier, item.drawn);
    ((DismissCallback) clicks(item)[1]).invoke();
    ((DismissCallback) clicks(item)[2]).invoke();
    // Tap hands the item name to the key; hold hands the callbacks the name and the body's text.
    assertEquals(List.of("tap a", "hold a pic a"), events);
  }

  @Test
  public void reusesCallbacksUntilAnInputChanges() {
    Object[] first = clicks(pass(key, 0, 0));
    Object[] again = clicks(pass(key, 0, 0));
    assertSame(first[1], again[1]);
    assertSame(first[2], again[2]);
    // A new key replaces only the tap callback, and a new index replaces the hold callback.
    Object[] otherKey = clicks(pass(name -> {}, 0, 0));
    assertNotSame(first[1], otherKey[1]);
    assertSame(first[2], otherKey[2]);
    Object[] otherItem = clicks(pass(key, 1, 0));
    assertNotSame(first[2], otherItem[2]);
  }

  @Test
  public void skipsUnchangedPassOnlyWhenAllowed() {
    // With changed 128 the second pass still shows a after the list was edited; a pass with 0
    // reads the list again and shows z.
    pass(key, 0, 128);
    items.set(0, new PageItem("z", new ItemBody("pic z")));
    assertEquals("a", pass(key, 0, 128).description);
    assertEquals("z", pass(key, 0, 0).description);
  }

  @Test
  public void indexOutsideListThrows() {
    // Index 2 is past the two items.
    assertThrows(IndexOutOfBoundsException.class, () -> pass(key, 2, 0));
  }
}
