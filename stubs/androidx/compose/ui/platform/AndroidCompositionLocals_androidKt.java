// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Jetpack Compose UI).
package androidx.compose.ui.platform;

import com.android.launcher3.CompositionLocal;

/** Keys of the values a composition provides. */
public final class AndroidCompositionLocals_androidKt {
  /** Key whose consumed value is the current android.content.Context. */
  public static final CompositionLocal LocalContext = new CompositionLocal();
}
