// Stands in for androidx.compose.foundation's clickable modifier (Jetpack Compose foundation).
package androidx.compose.foundation;

import com.android.launcher3.DismissCallback;
import com.android.launcher3.ModifierChain;
import com.android.launcher3.TransitionSpec;

/** Clickable modifier. */
public final class Mil8uhN2JqokJStSH {
  /** modifier made clickable: a tap calls onClick, a long press onLongClick, with feedback shown on press. */
  public static ModifierChain tKQnTVnAjQTRWK39P(ModifierChain modifier, TransitionSpec feedback, DismissCallback onClick,
      DismissCallback onLongClick) {
    return modifier.then("clickable", feedback, onClick, onLongClick);
  }
}
