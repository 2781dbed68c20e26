/*
 * Robolectric tests for ActionRunnable, which pairs a target, an integer action code and an
 * argument and, when run, performs the operation that code selects. Each test builds a target and
 * an argument, runs one action through the run helper, then checks the effects on the target, the
 * argument, started intents, looper tasks, files or scheduled jobs. Codes are grouped by theme:
 * view actions, notification popups, value delivery, drops and preferences, error events, runnable
 * wrappers, dispatchers, system services and work rescheduling. Intents that the code under test
 * starts are read back in order from the application shadow.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
  /**
   * Shared Robolectric application; activities started through it pile up on its shadow, so each
   * nextStarted call takes one off.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Runs synchronously on the test thread, so an exception thrown by the action reaches the
   * caller, which the assertThrows checks depend on.
   */
  private static void run(Object target, int action, Object argument) {
    new ActionRunnable(target, action, argument).run();
  }

  /**
   * Returns and removes the oldest intent started through the application, or null when none is
   * left.
   */
  private Intent nextStarted() {
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void viewActions() {
    AllAppsQsbLayout qsb = new AllAppsQsbLayout(app);
    // Action 0 drives the search bar's click handling, which starts the global search intent
    // checked on the next line.
    run(qsb, 0, qsb);
    assertEquals(SearchManager.INTENT_ACTION_GLOBAL_SEARCH, nextStarted().getAction());

    AppInfoBottomSheet sheet = new AppInfoBottomSheet(app);
    CellSpan span = new CellSpan();
    // Action 2 on a bottom sheet is expected both to mark the sheet expanded and to set the span's
    // popup kind to 5.
    run(sheet, 2, span);
    assertEquals(5, span.popup.kind);
    assertTrue(sheet.expanded);

    // Action 17 starts the given intent on a context; the new-task flag is set because the target
    // here is the application, not an activity.
    run(app, 17, new Intent("a.b.OPEN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    assertEquals("a.b.OPEN", nextStarted().getAction());

    ViewWrapper outline = new ViewWrapper(app);
    Workspace workspace = new Workspace();
    workspace.dragInProgress = true;
    // Action 18 hides the outline view and ends the drag the workspace had in progress.
    run(outline, 18, workspace);
    assertEquals(View.GONE, outline.getVisibility());
    assertFalse(workspace.dragInProgress);

    FontHolder text = new FontHolder(app);
    // Action 27 applies the typeface; assertSame shows that the exact instance is kept.
    run(text, 27, Typeface.MONOSPACE);
    assertSame(Typeface.MONOSPACE, text.getTypeface());
  }

  @Test
  public void notificationsFillPopupAndFooter() {
    PopupContainerWithArrow popup = new PopupContainerWithArrow(app);
    List<NotificationItem> n = new ArrayList<>();
    for (int i = 0; i < 9; i++) n.add(new NotificationItem(new ColorDrawable(i)));
    // An empty list leaves the adapter empty instead of failing.
    run(popup, 22, new ArrayList<>());
    assertTrue(popup.adapter.items.isEmpty());
    // Three items fit without overflow, so the more button stays hidden.
    run(popup, 22, new ArrayList<>(n.subList(0, 3)));
    assertEquals(n.get(0), popup.adapter.items.get(0));
    assertEquals(View.GONE, popup.adapter.layout.moreButton.getVisibility());
    // Worked case: after 3 items and then 6 more (9 in all), the layout shows 5 and moves 2 to
    // overflow. The expected visible items are n1, n2, n4, n5 and n6, without n0 and n3. Overflow
    // holds the last two, n7 and n8, the container has one child per visible item, and the more
    // button appears.
    run(popup, 22, new ArrayList<>(n.subList(3, 9)));
    assertEquals(Arrays.asList(n.get(1), n.get(2), n.get(4), n.get(5), n.get(6)),
        popup.adapter.layout.visibleItems);
    assertEquals(Arrays.asList(n.get(7), n.get(8)), popup.adapter.layout.overflowItems);
    assertEquals(5, popup.adapter.layout.container.getChildCount());
    assertEquals(View.VISIBLE, popup.adapter.layout.moreButton.getVisibility());
  }

  @Test
  public void valueActions() {
    TaskState state = new TaskState();
    LongSparseArray<Object> updates = new LongSparseArray<>();
    updates.put(7, "shown");
    // Action 1 merges the sparse array into the task's states under the same long key.
    run(state, 1, updates);
    assertEquals("shown", state.states.get(7L));

    PromptHost host = new PromptHost(null);
    OwnerHolder owner = new OwnerHolder(host);
    AuthResult second = new AuthResult();
    // Action 4 runs twice: the first run creates the host's registry, and the second must reuse
    // that same registry and overwrite its value with the newer result.
    run(owner, 4, new AuthResult());
    Registry registry = host.registry;
    run(owner, 4, second);
    assertSame(registry, host.registry);
    assertSame(second, registry.value);

    NativeSessionBackend backend = new NativeSessionBackend();
    Registry waiting = new Registry();
    backend.setCompletionListener(waiting);
    Deferred component = new Deferred("native");
    // Action 7 hands the component to the completion listener once; a second delivery must throw
    // IllegalStateException.
    run(backend, 7, component);
    assertSame(component, waiting.value);
    assertThrows(IllegalStateException.class, () -> run(backend, 7, new Deferred("again")));

    PendingQueue queue = new PendingQueue();
    Deferred early = new Deferred("early");
    // Before get is called, action 8 parks the deferred in the waiting set. After get, new ones go
    // straight to ready, and the early one is expected there first.
    run(queue, 8, early);
    assertTrue(queue.waiting.contains(early));
    queue.get();
    run(queue, 8, new Deferred("late"));
    assertEquals(Arrays.asList("early", "late"), queue.ready);

    Registry a = new Registry(), b = new Registry();
    // Action 9 on a list sends the payload's text to every registry in it.
    run(Arrays.asList(a, b), 9, new Payload("news"));
    assertEquals("news", a.value);
    assertEquals("news", b.value);

    ListenerHolder listeners = new ListenerHolder();
    listeners.listeners.add(a);
    listeners.listeners.add(b);
    ListenerEvent event = new ListenerEvent();
    // Action 24 passes the same event instance to each registered listener.
    run(listeners, 24, event);
    assertSame(event, a.value);
    assertSame(event, b.value);
  }

  @Test
  public void dropAndPreferenceActions() {
    Launcher launcher = new Launcher();
    DropTargetBar bar = new DropTargetBar(app);
    List<String> page = new ArrayList<>(Arrays.asList("mail"));
    // Action 5 completes a drop: the dragged item is removed from its page, the drop bar hides and
    // the launcher goes back to NORMAL state.
    run(new ButtonDropTarget(launcher, bar), 5, new DragObject(page, "mail"));
    assertTrue(page.isEmpty());
    assertEquals(View.GONE, bar.getVisibility());
    assertEquals(LauncherState.NORMAL, launcher.stateManager.state);

    Preferences prefs = new Preferences(app.getSharedPreferences("t", 0), null);
    prefs.prefs.edit().putBoolean("first_run", true).commit();
    // Action 10 clears the named flag; reading it back as false with default true shows it was
    // written false, not removed.
    run(prefs, 10, "first_run");
    assertFalse(prefs.prefs.getBoolean("first_run", true));

    ContextHolder context = new ContextHolder(app);
    // The double-tap preference names an intent action, while the two-finger one is empty, so that
    // gesture should start nothing.
    LauncherHelper.getPreferencesStore().preferences.edit()
        .putString("pref_double_tap_action", "a.b.LOCK").putString("pref_two_finger_double_tap_action", "").commit();
    // Action 15 launches the double-tap intent with its source bounds placed at the tap point, so
    // the y of 20 becomes the top edge.
    run(new Container(new DoubleTapHandler(context)), 15, new PointF(10, 20));
    Intent started = nextStarted();
    assertEquals("a.b.LOCK", started.getAction());
    assertEquals(20, started.getSourceBounds().top);
    // Action 16 with an empty configured action must not start any activity.
    run(new TwoFingerTapHandler(new DoubleTapHandler(context)), 16, new PointF(1, 2));
    assertNull(nextStarted());

    CellSpan span = new CellSpan();
    // Action 23 posts message 2 carrying the span to the context's queue instead of handling it
    // inline.
    run(context, 23, span);
    Message message = context.queue.poll();
    assertEquals(2, message.what);
    assertSame(span, message.payload.span);
  }

  @Test
  public void nonFatalEventWrittenForOpenSession() throws Exception {
    File dir = Files.createTempDirectory("events").toFile();
    Preferences prefs = new Preferences(app.getSharedPreferences("t", 0), new EventWriter(dir));
    ReporterHolder reporter = new ReporterHolder(prefs);
    // With no session id nothing is written; a log line containing no session under the
    // FirebaseCrashlytics tag is expected instead.
    run(reporter, 11, new Exception("lost"));
    assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.contains("no session"));

    prefs.sessionId = "s1";
    prefs.session = new SessionInfo();
    // The seconds are taken before the call, so the timestamp written after the word error can be
    // bounded on both sides.
    long before = System.currentTimeMillis() / 1000;
    run(reporter, 11, new Exception("boom"));
    String written = new String(Files.readAllBytes(new File(dir, "s1").toPath()));
    long seconds = Long.parseLong(written.split(" ")[1]);
    assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
    assertTrue(written.startsWith("error " + seconds + " fatal=false"));
    assertTrue(written.contains("boom"));

    prefs.sessionId = "s2";
    // Once the session's open flag is set, the event is dropped and no file for s2 is created.
    prefs.session.isOpen.set(true);
    run(reporter, 11, new Exception("during crash"));
    assertFalse(new File(dir, "s2").exists());
  }

  @Test
  public void runnableActions() throws Exception {
    // The Releasable starts with 0 permits; action 3 must release one even when the runnable
    // throws, which leaves 1 available.
    Releasable lock = new Releasable(0);
    assertThrows(IllegalStateException.class,
        () -> run(lock, 3, (Runnable) () -> { throw new IllegalStateException(); }));
    assertEquals(1, lock.availablePermits());
    List<String> ran = new ArrayList<>();
    // A null target fails before the runnable runs, so nothing is recorded.
    assertThrows(NullPointerException.class, () -> run(null, 3, (Runnable) () -> ran.add("x")));
    assertTrue(ran.isEmpty());

    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
    // Action 12 applies the thread priority and StrictMode policy to the current thread and then
    // runs the runnable. Both settings are checked afterwards, and the policy is reset to LAX so
    // it does not carry over into other tests.
    run(new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), 12,
        (Runnable) () -> ran.add("configured"));
    assertEquals(Process.THREAD_PRIORITY_BACKGROUND, Process.getThreadPriority(Process.myTid()));
    assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
    assertEquals(Arrays.asList("configured"), ran);
    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);

    CompletableTask ok = new CompletableTask();
    // Action 13 calls the callable and completes the wrapped task with its result, or completes it
    // exceptionally when the callable throws.
    run((Callable) () -> 42, 13, new TaskWrapper(ok));
    assertEquals(42, ok.get());
    CompletableTask failed = new CompletableTask();
    run((Callable) () -> { throw new java.io.IOException(); }, 13, new TaskWrapper(failed));
    assertTrue(failed.isCompletedExceptionally());

    // Worked case with capacity 1: inside the first runnable, second fills the only slot, third
    // overflows and throws, and queued work runs only after the current runnable returns. The
    // result is full, first, second.
    RunnableQueue queue = new RunnableQueue(1);
    ran.clear();
    run(queue, 14, (Runnable) () -> {
      run(queue, 14, (Runnable) () -> ran.add("second"));
      try {
        run(queue, 14, (Runnable) () -> ran.add("third"));
      } catch (IllegalStateException full) {
        ran.add("full");
      }
      ran.add("first");
    });
    assertEquals(Arrays.asList("full", "first", "second"), ran);
  }

  @Test
  public void dispatcherAndLoadActions() throws Exception {
    Dispatcher dispatcher = new Dispatcher("test");
    CompletableTask on = new CompletableTask();
    // Action 6 runs the scope's block on the dispatcher's own thread, and the task records that
    // thread.
    run(dispatcher, 6, new DispatchScope(() -> on.complete(Thread.currentThread())));
    assertSame(dispatcher.getThread(), on.get(5, TimeUnit.SECONDS));

    TaskRunner runner = new TaskRunner(dispatcher);
    // Built without an action code, the runnable still publishes the list as the runner's latest
    // result.
    new ActionRunnable(runner, Arrays.asList("a", "b")).run();
    assertEquals(Arrays.asList("a", "b"), runner.latest.get(5, TimeUnit.SECONDS));
    FolderInfo folder = new FolderInfo();
    folder.contents.add("c");
    // Action 21 publishes the folder's contents and replaces the earlier result.
    run(runner, 21, folder);
    assertEquals(Arrays.asList("c"), runner.latest.get(5, TimeUnit.SECONDS));
    // Stops the dispatcher thread so it does not outlive the test.
    dispatcher.shutdown();
  }

  @Test
  public void systemActions() throws Exception {
    JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
    // Action 19 finishes the job without asking for a reschedule.
    run(service, 19, null);
    assertTrue(shadowOf(service).getIsJobFinished());
    assertFalse(shadowOf(service).getIsRescheduleNeeded());

    ComponentName name = new ComponentName(app, "a.Service");
    ConnectionRecord record = new ConnectionRecord(name);
    // Action 28 with a null binder marks the record as having a null binding.
    run(record, 28, new ComponentPair(name, null));
    assertTrue(record.nullBinding);
    record.onServiceConnected(name, new Binder());
    // Action 29 drops the service the record held after it connected.
    run(new ConnectionHolder(record, null), 29, record);
    assertNull(record.service);

    // Action 25 schedules profile installation on the main looper between 5000 and 5999 ms ahead.
    // The test advances the clock by that delay and then polls up to 100 times at 50 ms, about 5
    // s, for the marker file written off the test thread.
    run(new ProfileInstallerInitializer(), 25, app);
    long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    assertTrue(delay >= 5000 && delay <= 5999);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
    File marker = new File(app.getFilesDir(), "profile_installed");
    for (int i = 0; i < 100 && !marker.exists(); i++) Thread.sleep(50);
    assertTrue(marker.exists());
  }

  @Test
  public void workRescheduledAtHighestPriority() throws Exception {
    CountDownLatch latch = new CountDownLatch(2);
    // Action 26 counts the latch down once even when the executor has no task; with a task it
    // counts down again and reschedules the job.
    run(new Worker(new TaskExecutor(null)), 26, latch);
    assertEquals(1, latch.getCount());
    run(new Worker(new TaskExecutor(new Task("upload", TaskPriority.DEFAULT))), 26, latch);
    assertEquals(0, latch.getCount());
    // The pending job must carry the HIGHEST priority ordinal and attempt 1, and its service must
    // be guarded by the BIND_JOB_SERVICE permission.
    JobScheduler jobs = ServiceLocator.get().backend.context.getSystemService(JobScheduler.class);
    JobInfo job = jobs.getAllPendingJobs().get(0);
    assertEquals(TaskPriority.HIGHEST.ordinal(), job.getExtras().getInt("priority"));
    assertEquals(1, job.getExtras().getInt("attempt"));
    assertEquals("android.permission.BIND_JOB_SERVICE",
        app.getPackageManager().getServiceInfo(job.getService(), 0).permission);
  }
}
