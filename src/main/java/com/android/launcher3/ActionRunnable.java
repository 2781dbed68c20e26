/*
 * Wraps one of twenty-nine deferred actions as a Runnable, so a caller can post a single object
 * type to a handler, executor or queue and have the right work done later on whatever thread runs
 * it. The constructor stores an action code and two untyped objects, and run() switches on that
 * code, casts target and argument to the types that case expects, and performs the action. Codes 0
 * to 28 each have their own case, and any other code falls to the default branch. A mismatched
 * code and object pair fails with a ClassCastException only when run() executes, not when the
 * instance is built.
 */
package com.android.launcher3;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * Runs one of several deferred actions; {@code action} selects which one and
 * {@code target} and {@code argument} carry the objects it works on.
 */
public final class ActionRunnable implements Runnable {
	
	/**
	 * Selects the branch of run() that executes; the target and argument must match the types that
	 * branch casts to.
	 */
	public final int action;
	
	/**
	 * Object the action works on, cast per case; some cases use it as the receiver and others as a
	 * source of fields.
	 */
	public final Object target;
	
	/**
	 * Second input of the action, cast per case, such as a payload, a Runnable to invoke or a
	 * Context.
	 */
	public final Object argument;
	
	public ActionRunnable(final Object target, final int action, final Object argument) {
		this.action = action;
		this.target = target;
		this.argument = argument;
	}
	
	/**
	 * Shortcut for the loading action: it fixes the code to 20, so run() hands the collection to a
	 * new load task on the runner's executor.
	 */
	public ActionRunnable(final TaskRunner target, final Collection argument) {
		this.action = 20;
		this.target = target;
		this.argument = argument;
	}
	
    @Override
    public final void run() {
        // Each case returns directly, so exactly one action runs per call.
        switch (action) {
            case 0: {
                final AllAppsQsbLayout layout = (AllAppsQsbLayout)this.argument;
                ((AllAppsQsbLayout)this.target).onClick(layout);
                return;
            }
            case 1: {
                ViewUpdater.update((TaskState)this.target, (LongSparseArray)this.argument);
                return;
            }
            // Builds a popup of kind 5 anchored to the cell span, then expands the sheet after the
            // popup is set up.
            case 2: {
                final AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet)this.target;
                new PopupBuilder(appInfoBottomSheet.getContext(), 5).anchorTo((CellSpan)this.argument, null, null);
                appInfoBottomSheet.setExpanded(true);
                return;
            }
            case 3: {
                final Runnable runnable = (Runnable)this.argument;
                final Releasable releasable = (Releasable)this.target;
                // getClass() throws NullPointerException on a null target, so a missing releasable
                // fails before the runnable runs instead of inside the finally block.
                releasable.getClass();
                try {
                    runnable.run();
                }
                finally {
                    // Release happens even when the runnable throws, so the resource is freed and
                    // the exception still propagates.
                    releasable.release();
                }
                return;
            }
            case 4: {
                final PromptHost prompt = ((OwnerHolder)this.target).prompt;
                // The registry is created lazily on first use, so the first registration also
                // allocates it.
                if (prompt.registry == null) {
                    prompt.registry = new Registry();
                }
                prompt.registry.register((AuthResult)this.argument);
                return;
            }
            case 5: {
                final DragObject dragObject = (DragObject)this.argument;
                final ButtonDropTarget buttonDropTarget = (ButtonDropTarget)this.target;
                // Order matters: the drop is completed first, then the drop target bar is told the
                // drag ended, and only then does the launcher return to the NORMAL state.
                buttonDropTarget.completeDrop(dragObject);
                buttonDropTarget.dropTargetBar.onDragEnd();
                buttonDropTarget.launcher.stateManager.goToState(LauncherState.NORMAL);
                return;
            }
            case 6: {
                Dispatcher.launch((Dispatcher)this.target, (DispatchScope)this.argument);
                return;
            }
            case 7: {
                final NativeSessionBackend nativeSessionBackend = (NativeSessionBackend)this.target;
                final Deferred deferred = (Deferred)this.argument;
                // A second call finds the state already set and throws, which makes providing the
                // value a one-time operation.
                if (nativeSessionBackend.state == NativeSessionBackend.UNSET) {
                    final PendingCallbacks callbacks;
                    // The pending callbacks are swapped out and the state is set under the
                    // backend's lock, so a concurrent reader sees either the old callbacks or the
                    // new state, never both.
                    synchronized (nativeSessionBackend) {
                        callbacks = nativeSessionBackend.callbacks;
                        nativeSessionBackend.callbacks = null;
                        nativeSessionBackend.state = deferred;
                    }
                    // Delivery runs outside the lock, so callbacks that call back into the backend
                    // do not run while this thread holds its monitor.
                    callbacks.deliver(deferred);
                }
                else {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                return;
            }
            case 8: {
                final PendingQueue pendingQueue = (PendingQueue)this.target;
                final Deferred deferred = (Deferred)this.argument;
                synchronized (pendingQueue) {
                    // While no ready list exists the deferred value is parked in the waiting list;
                    // once one exists, the resolved value from get() is added directly, all under
                    // the queue's lock.
                    if (pendingQueue.ready == null) {
                        pendingQueue.waiting.add(deferred);
                    }
                    else {
                        pendingQueue.ready.add(deferred.get());
                    }
                }
                return;
            }
            case 9: {
                final List<Subscriber> list = (List<Subscriber>)this.target;
                for (final Subscriber subscriber : list) {
                    // Every subscriber receives the same payload value, in list order; an
                    // exception from one subscriber stops delivery to the rest.
                    subscriber.onEvent(((Payload)this.argument).value);
                }
                return;
            }
            case 10: {
                ((Preferences)this.target).setBoolean((String)this.argument, Boolean.FALSE);
                return;
            }
            case 11: {
                final ReporterHolder reporterHolder = (ReporterHolder)this.target;
                final Preferences preferences = reporterHolder.preferences;
                final Thread thread = Thread.currentThread();
                preferences.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final SessionInfo session = preferences.session;
                // A non-fatal event is written only when there is no session object or that
                // session is not marked open.
                if (session == null || !session.isOpen.get()) {
                    // Event time is stored in whole seconds, truncating milliseconds; for example
                    // 12,345 ms becomes 12.
                    final long n = currentTimeMillis / 1000L;
                    final String currentSessionId = preferences.getCurrentSessionId();
                    // With no current session id the exception is dropped and only a warning is
                    // logged.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable)null);
                    }
                    else {
                        final EventWriter eventWriter = preferences.eventWriter;
                        eventWriter.getClass();
                        final String message = "Persisting non-fatal event for session ".concat(currentSessionId);
                        // The message appears only when verbose
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, (Throwable)null);
                        }
                        // The thread captured at the start of this case, which is the thread
                        // running the action, is recorded with the exception under the type
                        // "error".
                        eventWriter.writeEvent((Exception)this.argument, thread, currentSessionId, "error", n, false);
                    }
                }
                return;
            }
            case 12: {
                final ThreadConfig threadConfig = (ThreadConfig)this.target;
                // Priority and the optional StrictMode policy apply to the thread that executes
                // run(), so the wrapped runnable inherits both.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy policy = threadConfig.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable)this.argument).run();
                return;
            }
            case 13: {
                final Callable callable = (Callable)this.target;
                final TaskWrapper taskWrapper = (TaskWrapper)this.argument;
                final TaskCompletion task = (CompletableTask)taskWrapper.task;
                try {
                    // The callable's return value completes the task; any Exception it throws
                    // fails the task instead, so exactly one of the two outcomes is reported.
                    task.complete(callable.call());
                }
                catch (final Exception fail) {
                    task.fail(fail);
                }
                return;
            }
            case 14: {
                final RunnableQueue runnableQueue = (RunnableQueue)this.target;
                final Runnable runnable = (Runnable)this.argument;
                // The runnable is appended and the queue is drained right away; if offer returns
                // false an IllegalStateException is thrown instead.
                if (((ArrayDeque)runnableQueue.queue).offer(runnable)) {
                    runnableQueue.drain();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            case 15: {
                final ContextHolder context = ((DoubleTapHandler)((Container)this.target).holder).context;
                final PointF pointF = (PointF)this.argument;
                // The double-tap action is read from preferences with an empty default and
                // dispatched with the tap point.
                GestureHandler.handle(context, LauncherHelper.getPreferencesStore().preferences.getString("pref_double_tap_action", ""), false, pointF, false, 20);
                return;
            }
            case 16: {
                final ContextHolder context = ((TwoFingerTapHandler)this.target).wrapper.context;
                final PointF pointF = (PointF)this.argument;
                // Same dispatch as the double-tap case, but the action comes from the two-finger
                // double-tap preference.
                GestureHandler.handle(context, LauncherHelper.getPreferencesStore().preferences.getString("pref_two_finger_double_tap_action", ""), false, pointF, false, 20);
                return;
            }
            case 17: {
                ((Context)this.target).startActivity((Intent)this.argument);
                return;
            }
            case 18: {
                final ViewWrapper viewWrapper = (ViewWrapper)this.target;
                // The drag flag is cleared together with hiding the view.
                viewWrapper.setVisibility(View.GONE);
                ((Workspace)this.argument).dragInProgress = false;
                return;
            }
            case 19: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)this.target;
                final JobParameters jobParameters = (JobParameters)this.argument;
                // Passing false tells the job scheduler the job finished and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 20: {
                final TaskRunner taskRunner = (TaskRunner)this.target;
                taskRunner.getClass();
                final SchedulerTask task = new SchedulerTask(taskRunner);
                // A fresh scheduler task is created per run, and the load itself executes on the
                // runner's executor, not on the calling thread.
                taskRunner.executor.execute(new LoadTask(taskRunner, (Collection)this.argument, task));
                return;
            }
            case 21: {
                final TaskRunner taskRunner = (TaskRunner)this.target;
                taskRunner.getClass();
                final SchedulerTask task = new SchedulerTask(taskRunner);
                // Same path as action 20, but loads a single folder and passes 9 as the extra load
                // argument.
                taskRunner.executor.execute(new LoadTask(taskRunner, (FolderInfo)this.argument, task, 9));
                return;
            }
            case 22: {
                final SectionAdapter adapter = ((PopupContainerWithArrow)this.target).adapter;
                final ArrayList notifications = (ArrayList)this.argument;
                adapter.getClass();
                // An empty list leaves the popup unchanged.
                if (!notifications.isEmpty()) {
                    // The first notification goes to the main list; only the rest go into the
                    // footer.
                    final NotificationItem notificationItem = (NotificationItem)notifications.get(0);
                    adapter.items.insert(notificationItem, false);
                    // For example, seven notifications into an empty footer place the first in the
                    // list, five in the visible icons and one in overflow, which makes the more
                    // button visible.
                    for (int i = 1; i < notifications.size(); ++i) {
                        final NotificationItem item = (NotificationItem)notifications.get(i);
                        final NotificationFooterLayout layout = adapter.layout;
                        // The footer shows at most five icons; the rest go to the overflow list.
                        if (layout.visibleItems.size() < 5) {
                            layout.visibleItems.add(item);
                        }
                        else {
                            layout.overflowItems.add(item);
                        }
                    }
                    final NotificationFooterLayout layout = adapter.layout;
                    // The footer's icons are rebuilt from scratch from the visible list, so
                    // repeated calls do not duplicate views.
                    layout.container.removeAllViews();
                    for (int j = 0; j < layout.visibleItems.size(); ++j) {
                        layout.addIcon(layout.visibleItems.get(j));
                    }
                    // The more button shows only when some items
                    // overflowed.
                    layout.moreButton.setVisibility(layout.overflowItems.isEmpty() ? View.GONE : View.VISIBLE);
                }
                return;
            }
            case 23: {
                final ActionFactory actionFactory = ActionFactory.create((CellSpan)this.argument);
                final ContextHolder contextHolder = (ContextHolder)this.target;
                final ActionQueue queue = contextHolder.queue;
                queue.getClass();
                // The factory built from the cell span is enqueued as a message with code 2 on the
                // holder's action queue.
                queue.enqueue(new Message(2, actionFactory));
                return;
            }
            case 24: {
                final ListenerHolder listenerHolder = (ListenerHolder)this.target;
                final ListenerEvent event = (ListenerEvent)this.argument;
                // Listeners are called while the holder's lock is held, so the list cannot change
                // during iteration, and each callback runs under that lock.
                synchronized (listenerHolder.lock) {
                    for (final EventCallback callback : (ArrayList<EventCallback>)listenerHolder.listeners) {
                        callback.onEvent(event, false);
                    }
                }
                return;
            }
            case 25: {
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)this.target;
                profileInstallerInitializer.getClass();
                Handler handler;
                // On API 28 and above an asynchronous handler on the main looper is used; older
                // versions get a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                }
                else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the profile install
                // task runs 5000 to 5999 ms after posting.
                final int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallTask((Context)this.argument, 1), nextInt + 5000);
                return;
            }
            case 26: {
                final Worker worker = (Worker)this.target;
                worker.getClass();
                try {
                    final TaskExecutor executor = worker.executor;
                    // The worker's task is copied with the highest priority and scheduled with the
                    // value 1; any Exception on this path is swallowed.
                    final Task prioritized = ((Task)executor.task).withPriority(TaskPriority.HIGHEST);
                    ServiceLocator.get().backend.schedule(prioritized, 1);
                }
                catch (final Exception ignored) {}
                ((CountDownLatch)this.argument).countDown();
                return;
            }
            case 27: {
                ((FontHolder)this.target).setTypeface((Typeface)this.argument);
                return;
            }
            case 28: {
                // The component name comes from the first element of the pair, and the connection
                // is told the bind returned a null binder.
                final ComponentName componentName = (ComponentName)((ComponentPair)this.argument).first;
                ((ServiceConnection)this.target).onNullBinding(componentName);
                return;
            }
            default: {
                // The component name is taken from the record's binding pair, and the connection
                // in the argument is notified that the service disconnected.
                final ComponentName componentName = (ComponentName)((ConnectionRecord)((ConnectionHolder)this.target).first).binding.first;
                ((ServiceConnection)this.argument).onServiceDisconnected(componentName);
                return;
            }
        }
    }
}
