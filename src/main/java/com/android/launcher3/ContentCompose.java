/*
 * compose runs synchronously in one call. The request's loader loads the ContentNode, the slot
 * callback turns the loaded value into what is drawn, and a ContentCompose recording the request,
 * description, modifier and drawn result is appended to drawOp.shown.
 */
package com.android.launcher3;

/**
 * Loaded content shown in a modifier's box: compose loads the request, draws it through the slot
 * and adds the result to the DrawOp's output of the pass.
 */
public final class ContentCompose {
  public final ContentRequest request;
  public final String description;
  public final ModifierChain modifier;
  /** What the slot drew the loaded content with. */
  public final Object drawn;

  public ContentCompose(ContentRequest request, String description, ModifierChain modifier, Object drawn) {
    this.request = request;
    this.description = description;
    this.modifier = modifier;
    this.drawn = drawn;
  }

  public static void compose(ContentRequest request, String description, ModifierChain modifier, Object slot,
      Object onState, PreferencesStore placement, NativeSession scale, float alpha, Object colorFilter, int quality,
      boolean clip, DrawOp drawOp, int changed, int changed1) {
    // slot must be a Callback or the cast throws, and any exception from the loader or the slot
    // reaches the caller.
    Object loaded = request.loader.load(request.request);
    // Each call appends a new entry, so composing the same request twice shows it twice.
    drawOp.shown.add(new ContentCompose(request, description, modifier, ((Callback) slot).invoke(loaded)));
  }
}
