// Stands in for androidx.compose.foundation.layout's size modifiers (Jetpack Compose foundation).
package androidx.compose.foundation.layout;

import com.android.launcher3.ModifierChain;

/** Size modifiers. */
public final class x8xdn1oQd27FG2ewUU2J3Qt {
  /** modifier plus a fixed height of size dp. */
  public static ModifierChain hwXdhzOjRcaTNfX62(ModifierChain modifier, int size) {
    return modifier.then("height", size);
  }
}
