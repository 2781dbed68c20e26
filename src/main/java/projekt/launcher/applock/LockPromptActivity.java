package projekt.launcher.applock;

import android.app.Activity;

/** The lock screen shown before a locked app opens; it finishes with the prompt's result. */
public class LockPromptActivity extends Activity {
}
