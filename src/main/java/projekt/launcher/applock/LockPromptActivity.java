/*
 * Reads the target component from the launching intent and builds a mode-1 prompt config and
 * callback with this activity as host. It then starts a system biometric prompt titled with the
 * target app's label. Every result, including the user pressing Cancel, reaches that one callback.
 */
package projekt.launcher.applock;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.android.launcher3.BiometricAuthCallback;
import com.android.launcher3.HostActivity;
import com.android.launcher3.PromptConfig;
import com.android.launcher3.PromptHost;

/**
 * The lock screen shown before a locked app opens: it is the host of its own mode-1 prompt and
 * finishes with the prompt's result.
 */
public class LockPromptActivity extends HostActivity {
  public PromptHost host;
  public BiometricAuthCallback callback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComponentName component = getIntent().getParcelableExtra(Intent.EXTRA_COMPONENT_NAME);
    host = new PromptHost(this);
    callback = new BiometricAuthCallback(new PromptConfig(1, this, component), host);
    // The package name is the fallback title; the installed app's label replaces it when one is
    // found.
    CharSequence title = component.getPackageName();
    try {
      PackageManager pm = getPackageManager();
      title = pm.getApplicationInfo(title.toString(), 0).loadLabel(pm);
    } catch (PackageManager.NameNotFoundException e) {
      // An app that is not installed is named by its package.
    }
    // Cancel is passed to the callback as a user-cancel error, so it takes the same path as errors
    // from the prompt itself.
    new BiometricPrompt.Builder(this)
        .setTitle(title)
        .setNegativeButton(getString(android.R.string.cancel), getMainExecutor(),
            (dialog, which) -> callback.onAuthenticationError(
                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, getString(android.R.string.cancel)))
        .build()
        .authenticate(new CancellationSignal(), getMainExecutor(), callback);
  }
}
