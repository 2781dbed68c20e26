/*
 * Maps the 1-based codes from JsonTokenReader.peek back to JsonToken names: 5 gives NAME, and
 * codes outside 1..10 throw.
 */
package com.android.launcher3;

import android.util.JsonToken;

/** Names of JsonTokenReader token codes. */
public final class JsonTokenNames {
  private JsonTokenNames() {}

  public static String tokenName(int token) {
    return JsonToken.values()[token - 1].name();
  }
}
