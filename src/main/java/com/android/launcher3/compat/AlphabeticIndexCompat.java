/*
 * Takes the first code point of a trimmed title and upper-cases it with the first device locale,
 * which is read once at construction.
 */
package com.android.launcher3.compat;

import android.content.Context;

import java.util.Locale;

/** Computes the fast-scroll section name of a title: its first letter, upper-cased. */
public class AlphabeticIndexCompat {
  public final Locale locale;

  public AlphabeticIndexCompat(Context context) {
    locale = context.getResources().getConfiguration().getLocales().get(0);
  }

  /** "" for an empty title. */
  public String computeSectionName(CharSequence title) {
    String trimmed = title.toString().trim();
    // Cutting by code point keeps a surrogate pair whole; for example, " zoo" gives "Z".
    return trimmed.isEmpty() ? "" : trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(locale);
  }
}
