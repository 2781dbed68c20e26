/*
 * Registers itself with LauncherHelper when created, then sets up lazily built services, installs
 * a new preferences store and schedules the worker. The static fields stay null until onCreate has
 * run, so nothing may read them before that.
 */
package projekt.launcher;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.android.launcher3.AppState;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPrefs;
import com.android.launcher3.PreferencesStore;
import com.android.launcher3.SesameManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import projekt.launcher.appprediction.AppDatabase;

/** The application: registers itself, holds the app-wide services and schedules the key work. */
public class App extends Application {
  public static App instance;
  public static Lazy launcherPreferences;
  public static Lazy sesameManager;
  public static Lazy appState;
  public static PreferencesStore preferencesStore;
  public static final List<SesameInitOnComplete> initCallbacks = new ArrayList<>();
  public Lazy appDatabase;

  @Override
  public void onCreate() {
    super.onCreate();
    LauncherHelper.setApp(this);
    launcherPreferences = new Lazy(() -> new LauncherPrefs(this));
    sesameManager = new Lazy(SesameManager::new);
    appState = new Lazy(AppState::new);
    appDatabase = new Lazy(AppDatabase::new);
    LauncherHelper.setPreferencesStore(new PreferencesStore());
    LauncherHelper.scheduleHodorWorker();
  }

  /** A code derived from the app's own signing certificate, 0 when it has none. */
  public int getVerificationCode() {
    try {
      Signature[] signatures = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
      // Only the first signature counts; with no signatures, or an unknown package name, the
      // result is 0, and a real hash of 0 looks the same.
      return signatures == null || signatures.length == 0 ? 0 : signatures[0].hashCode();
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /** A value made on first use. */
  public static final class Lazy {
    private final Supplier<Object> factory;
    private Object value;

    public Lazy(Supplier<Object> factory) {
      this.factory = factory;
    }

    /**
     * Synchronized, so concurrent first calls build the value once.
     */
    public synchronized Object getValue() {
      // The factory runs at most once as long as it returns non-null; a null result isn't kept, so
      // the factory runs again on the next call.
      if (value == null) value = factory.get();
      return value;
    }
  }
}
