/*
 * Gathers many small behaviours behind one int `type` field: static accessors for the `App`
 * singleton and its lazily held stores, scheduling and creating background workers through
 * WorkManager, a one-time preference reset, and instance methods for many interfaces, some of
 * which switch on `type`. The constants at the end are preset instances, each created with a fixed
 * `type`, plus bias and variant values of other classes. The static accessors read `App.instance`,
 * so `setApp` must run before any of them. `getApp` throws when it is unset. Instance methods that
 * do not switch on `type` ignore it and return fixed values or do nothing.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.work.WorkerParameters;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.appprediction.AppDatabase;
import projekt.launcher.providers.LauncherKeyWorker;

/**
 * A single class serves as message-info source, JSON parser, arranger, converter, preference
 * accessor, socket adapter factory and worker factory; the `type` given at construction picks the
 * branch where a method switches.
 */
public class LauncherHelper
        implements MessageInfoSource, JsonValueParser, HorizontalArranger, VerticalArranger,
        KeyframeSource, PreferenceAccessor, ResponseConverter, SocketAdapterFactory,
        DependencyFactory, MenuCallback, PositionLookup, WorkerCreator {
  /**
   * With type 0, `convert` returns `toString()` of its argument, `parse` takes its default branch
   * and `create` uses the secondary executor.
   */
  public static final LauncherHelper DEFAULT =
        new LauncherHelper(0);

  /**
   * The switches in `getSpacing`, `create`, `isCachedValueEnabled`, `toString`, `convert` and
   * `parse` read this value; the values they name are 0, 2, 7, 14, 26 and 27.
   */
  public final int type;

  /**
   * Builds a one-off request for `LauncherKeyWorker` and enqueues it as unique work named
   * "HodorWorker", so a repeat call while one is queued is settled by the existing-work policy
   * passed as 2.
   */
  public static void scheduleHodorWorker() {
    App app = getApp();

    WorkRequestBuilder builder =
        new WorkRequestBuilder(LauncherKeyWorker.class);

    // The expedited flag and quota policy are set on the builder's spec before `build()`, so the
    // request is created with them.
    WorkSpecData workSpec = (WorkSpecData) builder.workSpec;
    workSpec.expedited = true;
    workSpec.quotaPolicy = 1;

    BuiltWorkRequest request = builder.build();
    WorkManager.getInstance(app)
        .enqueueUniqueWork("HodorWorker", 2, request);
  }

  // Only runs when the app's verification code does not match the expected value.
  public static void resetPreferencesAfterRestart() {
    // Returns without editing anything when there is no `Frame` instance or it holds no launcher
    // activity.
    Frame frame = Frame.getInstance();
    if (frame == null) return;

    BaseLauncherActivity launcherActivity = frame.launcherActivity;
    if (launcherActivity == null) return;

    // The cast expects the activity to be a `ProjektLauncher`; any other activity type makes it
    // throw `ClassCastException`.
    ProjektLauncher activity = (ProjektLauncher) launcherActivity;

    if (getApp().getVerificationCode() == Integer.parseInt("36122871"))
      return;

    ProjektLauncher.pendingFlags.remove("show_purchase_dialog");

    // One editor collects every removal and put below; nothing reaches storage until `commit()` at
    // the end.
    SharedPreferences.Editor editor = getPreferencesStore().prefs.edit();

    editor.remove("review_later");
    editor.remove("has_shown_pro_dialog");

    // Past the early return, only the "reset_after_restart" flag, default false, decides whether
    // the defaults are written back.
    if (getApp().getVerificationCode() != Integer.parseInt("36122871")
        && getPreferencesStore().prefs.getBoolean("reset_after_restart", false)) {
      // Each default is written only when the stored value differs, and a null default removes the
      // key. Example: default Boolean true, stored false, so `putBoolean(key, true)`; key absent,
      // so `getBoolean` returns the default true and nothing is written. Defaults of any other
      // type are skipped.
      for (Map.Entry entry : (Set<Map.Entry>) activity.defaultPreferences.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();

        if (value == null) {
          editor.remove(key);
        } else if (value instanceof String) {
          String current =
              getPreferencesStore().prefs.getString(key, (String) value);

          if (!Preconditions.isEqual(current, value))
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
          boolean current =
              getPreferencesStore().prefs.getBoolean(key, (Boolean) value);

          if (!Boolean.valueOf(current).equals(value))
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
          int current =
              getPreferencesStore().prefs.getInt(key, (Integer) value);

          if (current != (Integer) value)
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Set) {
          Set current =
              getPreferencesStore().prefs.getStringSet(key, (Set) value);

          // The sets are compared by identity: an absent key returns the default set itself and
          // writes nothing, while a stored set that is a different object is overwritten even when
          // its contents are equal.
          if (current != value)
            editor.putStringSet(key, (Set<String>) value);
        }
      }

      // The three font files in the files directory are deleted; a missing file makes `delete()`
      // return false, which is ignored.
      new File(activity.getFilesDir(), "primary_font.ttf").delete();
      new File(activity.getFilesDir(), "secondary_font.ttf").delete();
      new File(activity.getFilesDir(), "smartspace_font.ttf").delete();

      // Clearing the flag in the same commit means the reset runs once per time the flag is set.
      editor.putBoolean("reset_after_restart", false);
    }

    // `commit()` writes synchronously and runs even when the reset loop was skipped, so the two
    // removals above are always persisted once the early returns are passed.
    editor.commit();
  }

  /**
   * Unwraps the lazily held preferences value; the cast expects a `LauncherPrefs`.
   */
  public static LauncherPrefs getPreferencesStore() {
    return (LauncherPrefs) App.launcherPreferences.getValue();
  }

  public static SharedPreferences getPreferences() {
    return getPreferencesStore().prefs;
  }

  /**
   * Either the helper throws or `throw null` raises a NullPointerException, so this never returns
   * null.
   */
  public static App getApp() {
    App app = App.instance;
    if (app != null) {
      return app;
    }

    Preconditions.throwUninitializedPropertyAccess("instance");
    throw null;
  }

  public static AppDatabase getAppDatabase() {
    return (AppDatabase) getApp().appDatabase.getValue();
  }

  public static SesameManager getSesameManager() {
    return (SesameManager) App.sesameManager.getValue();
  }

  public static AppState getAppState() {
    return (AppState) App.appState.getValue();
  }

  public static void addInitCallback(
      SesameInitOnComplete callback) {
    App.initCallbacks.add(callback);
  }

  public static void removeInitCallback(
      SesameInitOnComplete callback) {
    // Removal goes through a mutable view of `App.initCallbacks`, while `addInitCallback` adds to
    // it directly.
    CollectionViews.asMutable(App.initCallbacks).remove(callback);
  }

  public static void setApp(App app) {
    // A null app is rejected before `App.instance` is replaced.
    Preconditions.checkNotNullParameter(app, "<set-?>");
    App.instance = app;
  }

  public static void setPreferencesStore(PreferencesStore preferencesStore) {
    // Writes `App.preferencesStore`, a field that `getPreferencesStore` does not read.
    App.preferencesStore = preferencesStore;
  }

  @Override
  public boolean isSupported(Class messageType) {
    return LiteMessage.class.isAssignableFrom(messageType);
  }

  @Override
  public MessageSchemaInfo messageInfoFor(Class messageType) {
    // Any class that is not a `LiteMessage` subtype fails before reflection is attempted.
    if (!isSupported(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
    // Any exception from fetching the default instance or calling `dynamicMethod(3)` is rethrown
    // as a RuntimeException naming the class.
    try {
      return (MessageSchemaInfo)
          LiteMessage.getDefaultInstance(messageType.asSubclass(LiteMessage.class)).dynamicMethod(3);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }

  public static final EmptyValue EMPTY = new EmptyValue();


  public LauncherHelper(int type) {
    this.type = type;
  }

  /**
   * Loads the worker class by name, requires a `BackgroundWorker` subclass, and calls its
   * (Context, WorkerParameters) constructor. Each failure is logged under `WorkerFactoryTags.TAG`
   * and rethrown unchanged.
   */
  public BackgroundWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException,
      InstantiationException, NoSuchMethodException, InvocationTargetException {
    Preconditions.checkNotNullParameter(appContext, "appContext");
    Preconditions.checkNotNullParameter(workerClassName, "workerClassName");
    Preconditions.checkNotNullParameter(workerParameters, "workerParameters");
    Class workerClass;
    try {
      // `asSubclass` throws ClassCastException for a class outside `BackgroundWorker`; the catch
      // logs it as an invalid class.
      workerClass = Class.forName(workerClassName).asSubclass(BackgroundWorker.class);
      Preconditions.checkNotNullExpressionValue(workerClass,
          "{\n                Class.\u2026class.java)\n            }");
    } catch (Throwable e) {
      WorkLogger.get()
          .error(WorkerFactoryTags.TAG, "Invalid class: ".concat(workerClassName), e);
      throw e;
    }
    BackgroundWorker worker;
    try {
      Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
          .newInstance(appContext, workerParameters);
      Preconditions.checkNotNullExpressionValue(instance,
          "{\n                val co\u2026Parameters)\n            }");
      worker = (BackgroundWorker) instance;
    } catch (Throwable e) {
      WorkLogger.get()
          .error(WorkerFactoryTags.TAG, "Could not instantiate ".concat(workerClassName), e);
      throw e;
    }
    // A newly built worker must not already have `used` set; if it does, this fails instead of
    // returning a worker that has run.
    if (worker.used) {
      String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker ("
          + workerClassName
          + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
      throw new IllegalStateException(message);
    }
    return worker;
  }

  @Override
  public float getSpacing() {
    // Returns 0 for every type.
    switch (this.type) {
      case 26:
        return 0;
      default:
        return 0;
    }
  }

  @Override
  public Object create(DependencyContainer container) {
    // Type 7 wraps the executor registered under the primary qualifier; every other type wraps the
    // one under the secondary qualifier.
    switch (this.type) {
      case 7:
        {
          Object obj =
              container.get(new QualifiedKey(PrimaryExecutorQualifier.class, Executor.class));
          Preconditions.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
          return DispatcherFactory.fromExecutor((Executor) obj);
        }
      default:
        {
          Object obj =
              container.get(new QualifiedKey(SecondaryExecutorQualifier.class, Executor.class));
          Preconditions.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
          return DispatcherFactory.fromExecutor((Executor) obj);
        }
    }
  }

  @Override
  public boolean isValueChanged(float progress) {
    return false;
  }

  @Override
  public boolean isCachedValueEnabled(float progress) {
    // Throws for every type.
    switch (this.type) {
      default:
        throw new IllegalStateException("not implemented");
    }
  }

  @Override
  public AnimationKeyframe getCurrentKeyframe() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {}

  @Override
  public boolean onOpenSubMenu(MenuModel menu) {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  /**
   * The interpolator is ignored; the value is applied immediately.
   */
  public void setIntProperty(Object receiver, Property property, int value, Interpolator interpolator) {
    property.set(receiver, value);
  }

  public void setFloatProperty(Object receiver, Property property, float value, Interpolator interpolator) {
    property.set(receiver, value);
  }

  @Override
  public String toString() {
    // Types 26 and 27 have fixed names; any other type falls back to `Object.toString()`.
    switch (this.type) {
      case 26:
        return "AbsoluteArrangement#Right";
      case 27:
        return "Arrangement#Top";
      default:
        return super.toString();
    }
  }

  @Override
  public Object convert(Object o) {
    // Type 0 returns `o.toString()`. Type 2 reads the whole body into memory and returns a new
    // body with the same content type and length. Any other type closes the body and returns null.
    switch (this.type) {
      case 0:
        return o.toString();
      case 2:
        HttpResponseBody body = (HttpResponseBody) o;

        try {
          DataBuffer buffer = new DataBuffer();
          body.source().readAll(buffer);
          MediaTypeInfo contentType = body.contentType();
          long contentLength = body.contentLength();
          return new BufferedResponseBody(contentType, contentLength, buffer, 1);
        } finally {
          body.close();
        }
      default:
        ((HttpResponseBody) o).close();
        return null;
    }
  }

  @Override
  public Object getValue(SharedPreferences prefs, String key) {
    Preconditions.checkNotNullParameter(key, "key");
    Preconditions.checkNotNullParameter(prefs, "prefs");
    // A null result falls back to a new empty LinkedHashSet, so callers never get null.
    Set<String> stringSet = prefs.getStringSet(key, EmptySetHolder.INSTANCE);
    return stringSet == null ? new LinkedHashSet<>() : stringSet;
  }

  @Override
  public void putValue(String key, Object value, SharedPreferences.Editor editor) {
    // The cast runs before the null check, so a null value passes the cast and then fails the
    // check.
    Set set = (Set) value;
    Preconditions.checkNotNullParameter(key, "key");
    Preconditions.checkNotNullParameter(set, "value");
    editor.putStringSet(key, set);
  }

  @Override
  public int indexOf(Object o) {
    // Returns -1 for every element, and `isEmpty` always returns true.
    return -1;
  }

  @Override
  public float getEndProgress() {
    return 1.0F;
  }

  @Override
  public float getStartDelayProgress() {
    return 0.0F;
  }

  @Override
  public Object parse(JsonTokenReader reader, float density) {
    // For type 14, peeked tokens 1 and 3 both go to `PointParsing.readPoint`. Token 7 reads two
    // numbers as x and y, scales each by density, and skips the rest. Any other token throws with
    // its name.
    switch (this.type) {
      case 14:
        {
          int token = reader.peek();
          if (token == 1) {
            return PointParsing.readPoint(reader, density);
          } else if (token == 3) {
            return PointParsing.readPoint(reader, density);
          } else if (token == 7) {
            PointF point =
                new PointF(
                    (float) reader.nextDouble() * density,
                    (float) reader.nextDouble() * density);

            while (reader.hasNext()) {
              reader.skipValue();
            }
            return point;
          } else {
            throw new IllegalArgumentException(
                "Cannot convert json to point. Next token is "
            .concat(JsonTokenNames.tokenName(token)));
          }
        }
      default:
        // A peek of 1 is treated as an enclosing array, which is entered here and closed after the
        // numbers are read. Example: [50, 200] at density 2 gives x = 50 / 100 * 2 = 1.0 and y =
        // 4.0.
        boolean arrayNext = reader.peek() == 1;
        if (arrayNext) reader.beginArray();

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra values after the first two are skipped so the reader ends at the array's close.
        while (reader.hasNext()) {
          reader.skipValue();
        }
        if (arrayNext) reader.endArray();
        return new ScalePair((x / 100f) * density, (y / 100f) * density);
    }
  }

  @Override
  public SslSocketAdapter createSocketAdapter(SSLSocket socket) {
    // Walks up from the socket's own class, comparing simple names, until it reaches a class named
    // OpenSSLSocketImpl. Reaching the top of the hierarchy without one throws AssertionError.
    Class<?> socketClass = socket.getClass();

    Class<?> openSSLSocketClass = socketClass;

    /* Search the socket's class hierarchy for OpenSSLSocketImpl. */

    while (!openSSLSocketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
      openSSLSocketClass = openSSLSocketClass.getSuperclass();

      if (openSSLSocketClass == null) {
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
      }
    }
    return new PlatformSslSocketAdapter(openSSLSocketClass);
  }

  @Override
  public boolean matchesSocket(SSLSocket socket) {
    // Matches on the runtime class name's prefix, not on any interface.
    return StringChecks.startsWith(
        socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
  }

  @Override
  public void arrangeHorizontally(ScreenDensity density, int totalSize, int[] sizes,
      LayoutDirectionMode layoutDirection, int[] outPositions) {
    // Density and layout direction are ignored; items are always placed toward the right, or
    // toward the bottom in `arrangeVertically`, which places them toward the left or top.
    ArrangementPlacement.placeRightOrBottom(totalSize, sizes, outPositions, false);
  }

  @Override
  public void arrangeVertically(int totalSize, DensityScope density, int[] sizes, int[] outPositions) {
    ArrangementPlacement.placeLeftOrTop(sizes, outPositions, false);
  }

  public void setViewAlpha(View v, float alpha, Interpolator interpolator) {
    // A null view is ignored; alpha is set first so the visibility update sees the new value.
    if (v != null) {
      v.setAlpha(alpha);
      AlphaVisibilityUpdater.updateVisibility(v);
    }
  }

  public static final ToggleVariant KIND_1 =
    new ToggleVariant(1);
  public static final ToggleVariant KIND_0 =
    new ToggleVariant(0);

  /**
   * Type 2 instance: `convert` buffers the whole response body.
   */
  public static final LauncherHelper BUFFERING_CONVERTER =
    new LauncherHelper(2);
  public static final LauncherHelper TYPE_3 =
    new LauncherHelper(3);
  public static final LauncherHelper TYPE_4 =
    new LauncherHelper(4);
  public static final LauncherHelper TYPE_5 =
    new LauncherHelper(5);
  public static final LauncherHelper TYPE_6 =
    new LauncherHelper(6);
  /**
   * Type 7 instance: `create` uses the primary executor.
   */
  public static final LauncherHelper PRIMARY_DISPATCHER_FACTORY =
    new LauncherHelper(7);
  public static final LauncherHelper TYPE_8 =
    new LauncherHelper(8);
  public static final LauncherHelper TYPE_9 =
    new LauncherHelper(9);
  public static final LauncherHelper TYPE_10 =
    new LauncherHelper(10);
  public static final LauncherHelper TYPE_11 =
    new LauncherHelper(11);
  public static final LauncherHelper TYPE_12 =
    new LauncherHelper(12);
  /**
   * Type 14 instance: `parse` takes the point-reading branch.
   */
  public static final LauncherHelper POINT_PARSER =
    new LauncherHelper(14);
  public static final LauncherHelper TYPE_15 =
    new LauncherHelper(15);
  public static final LauncherHelper TYPE_16 =
    new LauncherHelper(16);
  public static final LauncherHelper TYPE_18 =
    new LauncherHelper(18);
  public static final LauncherHelper TYPE_21 =
    new LauncherHelper(21);

  public static final IndexedVariant KIND_19 =
    new IndexedVariant(19);
  public static final IndexedVariant KIND_20 =
    new IndexedVariant(20);
  public static final IndexedVariant KIND_21 =
    new IndexedVariant(21);
  public static final IndexedVariant KIND_22 =
    new IndexedVariant(22);
  public static final IndexedVariant KIND_23 =
    new IndexedVariant(23);
  public static final IndexedVariant KIND_24 =
    new IndexedVariant(24);

  /**
   * Biases -1, 0 and 1 give the top, center and bottom values.
   */
  public static final VerticalBias TOP =
    new VerticalBias(-1f);
  public static final VerticalBias CENTER_VERTICALLY =
    new VerticalBias(0f);
  public static final VerticalBias BOTTOM =
    new VerticalBias(1f);

  /**
   * The same three biases on the horizontal axis give start, center and end.
   */
  public static final HorizontalBias START =
    new HorizontalBias(-1f);
  public static final HorizontalBias CENTER_HORIZONTALLY =
    new HorizontalBias(0f);
  public static final HorizontalBias END =
    new HorizontalBias(1f);

  /**
   * Nine fixed pairs covering every combination of -1, 0 and 1 for the first and second arguments.
   */
  public static final TwoAxisBias POINT_MINUS_MINUS =
    new TwoAxisBias(-1f, -1f);
  public static final TwoAxisBias POINT_ZERO_MINUS =
    new TwoAxisBias(0f, -1f);
  public static final TwoAxisBias POINT_PLUS_MINUS =
    new TwoAxisBias(1f, -1f);
  public static final TwoAxisBias POINT_MINUS_ZERO =
    new TwoAxisBias(-1f, 0f);
  public static final TwoAxisBias POINT_ZERO =
    new TwoAxisBias(0f, 0f);
  public static final TwoAxisBias POINT_PLUS_ZERO =
    new TwoAxisBias(1f, 0f);
  public static final TwoAxisBias POINT_MINUS_PLUS =
    new TwoAxisBias(-1f, 1f);
  public static final TwoAxisBias POINT_ZERO_PLUS =
    new TwoAxisBias(0f, 1f);
  public static final TwoAxisBias POINT_PLUS_PLUS =
    new TwoAxisBias(1f, 1f);
}
