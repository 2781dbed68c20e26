// Stands in for androidx.compose.foundation.layout's padding helpers (Jetpack Compose foundation).
package androidx.compose.foundation.layout;

import com.android.launcher3.ContentPadding;
import com.android.launcher3.LayoutDirection;
import com.android.launcher3.ModifierChain;

/** Padding modifier and padding values. */
public final class Mil8uhN2JqokJStSH {
  /** base plus padding of amount dp. */
  public static ModifierChain vZUYmaANmDAR1H8FtW2Vip3sLOA(ModifierChain base, int amount) {
    return base.then("padding", amount);
  }

  /** The start-side padding in dp: left for Ltr, right for Rtl. */
  public static float Ga1jcXTQ67V9mhPpFH4P1W(ContentPadding padding, LayoutDirection dir) {
    return padding.startPadding(dir);
  }
}
