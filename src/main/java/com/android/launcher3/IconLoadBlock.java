/*
 * Runs the resolver on the stored drawable and writes the outcome into the icon store under the
 * key. When the resolver yields null, the fallback's icon is stored instead.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** Resolves the icon from the drawable (the fallback when none) and stores it under the key. */
public class IconLoadBlock implements Runnable {
  private final UnaryFunction resolver;
  private final Drawable drawable;
  private final IconStore cache;
  private final String key;
  private final FallbackProvider fallback;

  /** completion is the continuation slot; it is always null here. */
  public IconLoadBlock(UnaryFunction resolver, Drawable drawable, IconStore cache, String key,
      FallbackProvider fallback, Object completion) {
    this.resolver = resolver;
    this.drawable = drawable;
    this.cache = cache;
    this.key = key;
    this.fallback = fallback;
  }

  @Override
  public void run() {
    Drawable icon = (Drawable) resolver.place(drawable);
    // IconStore is a ConcurrentHashMap, which rejects null values, so the substitution also keeps
    // put from failing; fallback.icon must itself be non-null.
    cache.put(key, icon != null ? icon : fallback.icon);
  }
}
