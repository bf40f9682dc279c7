/*
 * Turns task requests into choreographer tasks and posts them as Android messages to the shared
 * dispatcher through its filterMessage method, along with startup-level and busy signals. A busy
 * level from 0 to 3 is derived from whether start has run, whether scheduleUiBusyTimeout has run,
 * the foreground state and the registered futures. updateBusyLevel only ever raises that level and
 * reports each rise as a what=0 message. Registered futures are tracked in a weak map under lock;
 * the first one marks the UI busy, and UILoadingCleanupRunnable later removes them and clears that
 * mark. start and then scheduleUiBusyTimeout must run for the level to get past 0 and 1.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.facebook.common.util.TriState;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class LightweightAppChoreographer implements TaskScheduler, ChoreographerFutureTracker, BusyStateListener {
  /**
   * Built lazily by getInstance under the class lock; volatile so the unlocked first check sees a
   * fully built object.
   */
  private static volatile LightweightAppChoreographer instance;

  private volatile TaskFactory taskFactory;
  /**
   * Highest level reported so far; raised only inside synchronized(this) by updateBusyLevel.
   */
  private volatile int busyLevel = 0;
  public final Object lock = new Object();
  /**
   * Futures passed to registerFuture, used as a set whose values are always true; keys are weak,
   * so a future that is otherwise unreachable drops out. Guarded by lock.
   */
  public final WeakHashMap pendingFutures = new WeakHashMap();
  private volatile boolean started = false;
  /**
   * Set by scheduleUiBusyTimeout; until then computeBusyLevel stops at 1.
   */
  private volatile boolean userBusyPending = false;
  /**
   * Set once any future has been registered; it selects which test computeBusyLevel uses to hold
   * the level at 2.
   */
  private volatile boolean listening = false;
  /**
   * Set by UILoadingCleanupRunnable; while listening is true, this is what lets computeBusyLevel
   * go past 2.
   */
  public volatile boolean cleanupPending = false;
  public ScopeSnapshot scope;
  public final ExperimentConfig6 config;
  /**
   * Copied from the config's fixInitialLoadComplete flag; it decides which cleanup branch
   * UILoadingCleanupRunnable takes.
   */
  public final boolean debugTracing;

  private LightweightAppChoreographer(InjectorContext injector, ActivityStatus mode, Context context) {
    this.scope = new ScopeSnapshot(9, injector);
    this.config = ExperimentConfig6.load(context.getApplicationContext());
    // The router gets its dispatcher and its thread is started here, before any method of this
    // object posts a message.
    LightweightChoreoDispatcher choreoDispatcher = (LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, this.scope);
    MessageRouter messageRouter = (MessageRouter) ServiceLocator.getService(4, 33973, choreoDispatcher.injector);
    messageRouter.dispatcher = choreoDispatcher;
    messageRouter.thread.start();
    // fromContext caches its first result, so this object and the dispatcher read the same flags.
    LightweightAppChoreographerConfig lwConfig =
        LightweightAppChoreographerConfig.fromContext(context, mode);
    this.debugTracing = lwConfig.fixInitialLoadComplete;
  }

  // Maps to the dispatcher states: 0 Created, 1 Started, 2 Initialized, 3 Loaded.
  private int computeBusyLevel() {
    if (!this.started) {
      return 0;
    }
    if (!this.userBusyPending) {
      return 1;
    }
    hasForegroundWork();
    TriState foregroundState = ((ActivityProvider) ServiceLocator.getService(0, 33287, this.scope)).getForegroundState();
    // A foreground state of YES always gives 3 here. Example: started, scheduleUiBusyTimeout done,
    // foreground not YES, one future registered and cleanup not yet pending gives 2; once
    // cleanupPending is set, the same inputs give 3.
    if (foregroundState != TriState.YES &&
        ((this.listening && !this.cleanupPending) ||
        (!this.listening && !hasForegroundWork()))) {
      return 2;
    }
    return 3;
  }

  /**
   * The object is built from the application injector, not the caller's. If ScopeGuard.enter
   * returns null, nothing is built here and the current field value is returned.
   */
  public static final LightweightAppChoreographer getInstance(InjectorContext injector) {
    if (instance == null) {
      Class clazz = LightweightAppChoreographer.class;
      synchronized (clazz) {
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            InjectorContext appInjector = injector.getApplicationInjector();
            ActivityStatus mode = BooleanProvider.getActivityStatus(appInjector);
            Context context = ContextProvider.get(appInjector);
            instance = new LightweightAppChoreographer(appInjector, mode, context);
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  private ChoreoFuture submit(TaskBuilder builder) {
    // Background work is demoted to PRIORITY_IDLE when the device reports idle. Otherwise,
    // priorities with int value 3, 4 or 5 move to PRIORITY_DEFERRED when config.useYieldPriority
    // is set.
    if (builder.priority == VisibilityState2.PRIORITY_BACKGROUND &&
        ((DeviceStateChecker) ServiceLocator.getService(7, 8256, this.scope)).isDeviceIdle()) {
      builder.priority = VisibilityState2.PRIORITY_IDLE;
    } else {
      switch (builder.priority.intValue()) {
        case 3:
        case 4:
        case 5:
          if (builder.priority != VisibilityState2.PRIORITY_DEFERRED && this.config.useYieldPriority) {
            builder.priority = VisibilityState2.PRIORITY_DEFERRED;
          }
          break;
      }
    }
    computeBusyLevel();
    // When the gate is open, the gate object itself replaces the builder's default task factory.
    if (((ThreadGate) ServiceLocator.getService(8, 33664, this.scope)).isOpen()) {
      builder.taskFactory = (TaskFactory) ServiceLocator.getService(8, 33664, this.scope);
    }
    LightweightChoreoDispatcher owner = builder.owner = (LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, this.scope);
    ErrorReporter7 errorReporter = builder.errorReporter = (ErrorReporter7) ServiceLocator.getService(6, 16967, this.scope);
    // These checks run after owner and errorReporter are filled in, so a missing service fails
    // here with IllegalStateException rather than later inside the task.
    Preconditions.checkState(builder.description != null, "Must set a description for instrumentation!");
    Preconditions.checkState(builder.runnable != null, "Must set exactly one of a runnable and a callable!");
    Preconditions.checkState(builder.priority != null, "Must set a priority for a task!");
    Preconditions.checkState(owner != null, "Must set the implementation object");
    Preconditions.checkState(builder.executor != null, "Must set an executor service!");
    Preconditions.checkState(errorReporter != null, "Must set an error reporter!");
    // Ids come from a static counter on ChoreographerTask, so ids are taken in submission order.
    int taskId = ChoreographerTask.sequenceCounter.getAndIncrement();
    Callable callable = builder.taskFactory.wrapTask(builder.runnable, null, taskId, builder.description, builder.priority, "LWAppChoreo/p%d/%s");
    ChoreographerTask ct = new ChoreographerTask(callable, taskId, builder.description, builder.priority, builder.executor, builder.owner, builder.errorReporter);
    // The level is refreshed before the task is posted, so any new what=0 message is sent ahead of
    // the task message.
    updateBusyLevel(this);
    Message msg = Message.obtain();
    // Idle tasks travel as what=3 and are counted by the dispatcher as pending idle work; all
    // other tasks travel as what=2.
    msg.what = ct.isIdleTask ? 3 : 2;
    msg.obj = ct;
    LightweightChoreoDispatcher choreoDispatcher = (LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, this.scope);
    choreoDispatcher.filterMessage(msg);
    // The caller gets the future held by the task, not the wrapped callable.
    return ct.task;
  }

  /**
   * The level is computed outside the lock and compared inside it, and it is only ever raised.
   * Example: level 1, computed 2 stores 2 and posts what=0 with arg1=2; a racing call that also
   * computes 2 returns without posting. At 3 the call returns immediately.
   */
  public static void updateBusyLevel(LightweightAppChoreographer lightweightAppChoreographer) {
    if (lightweightAppChoreographer.busyLevel != 3) {
      int computeBusyLevel = lightweightAppChoreographer.computeBusyLevel();
      synchronized (lightweightAppChoreographer) {
        if (computeBusyLevel > lightweightAppChoreographer.busyLevel) {
          lightweightAppChoreographer.busyLevel = computeBusyLevel;
        } else {
          return;
        }
      }

      // The dispatcher uses arg1 as its new state and as an index into its state names, so only 0
      // to 3 may be sent.
      Message obtainMessage = Message.obtain();
      obtainMessage.what = 0;
      obtainMessage.arg1 = computeBusyLevel;
      ((LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, lightweightAppChoreographer.scope))
              .filterMessage(obtainMessage);
    }
  }

  private boolean hasForegroundWork() {
    return false;
  }

  @Override
  public final void registerFuture(ListenableFuture future) {
    // The same runnable is attached as a completion listener and posted with a 60000 ms delay, so
    // cleanup runs at completion or at the timeout; when it runs, it cancels its pending delayed
    // post.
    Runnable runnable = new UILoadingCleanupRunnable(this, future);
    future.addListener(runnable, (ExecutorService) ServiceLocator.getService(1, 33958, this.scope));

    synchronized (this.lock) {
      boolean isEmpty = this.pendingFutures.isEmpty();
      this.pendingFutures.put(future, true);

      ((Handler) ServiceLocator.getService(5, 33952, this.scope)).postDelayed(runnable, 60000L);

      // Only the change from no futures to one sends what=5, which marks the UI busy;
      // UILoadingCleanupRunnable sends what=4 once the map is empty again.
      if (isEmpty) {
        Message msg = Message.obtain();
        msg.what = 5;
        ((LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, this.scope)).filterMessage(msg);
      }
    }
    // Set outside the lock; this class only ever moves it from false to true.
    this.listening = true;
  }

  @Override
  public final boolean isPaused() {
    updateBusyLevel(this);
    // The level is refreshed first, so the answer reflects current inputs; it is true only at
    // level 3.
    return this.busyLevel >= 3;
  }

  @Override
  public final boolean isRunning() {
    synchronized (this.lock) {
      return !this.pendingFutures.isEmpty();
    }
  }

  public final void scheduleUiBusyTimeout() {
    // Once this is set, computeBusyLevel can go beyond 1; the timeout runnable is posted 5001 ms
    // later.
    this.userBusyPending = true;
    updateBusyLevel(this);
    ((Handler) ServiceLocator.getService(5, 33952, this.scope)).postDelayed(new UiBusyTimeoutRunnable(this), 5001L);
  }

  @Override
  public final void setUserBusy(boolean busy) {
    Message msg = Message.obtain();
    // what=7 marks the user busy and what=6 clears it; while the user is busy, the dispatcher
    // holds back gated messages.
    msg.what = busy ? 7 : 6;
    ((LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, this.scope)).filterMessage(msg);
  }

  @Override
  public final ChoreoFuture submitTask(String description, Runnable work, Integer priority, ExecutorService executor) {
    TaskBuilder builder = new TaskBuilder();
    builder.description = description;
    builder.runnable = work;
    builder.priority = priority;
    builder.executor = executor;
    return submit(builder);
  }

  @Override
  public final ChoreoFuture scheduleTask(String description, Runnable work, Integer priority, Integer priorityConstant) {
    TaskBuilder builder = new TaskBuilder();
    builder.description = description;
    builder.runnable = work;
    builder.priority = priority;

    // Urgent tasks go to one executor service and all others to a second; every task still passes
    // through submit with its own priority.
    if (priorityConstant == VisibilityState2.PRIORITY_URGENT) {
      builder.executor = (ExecutorService) ServiceLocator.getService(1, 33958, this.scope);
    } else {
      builder.executor = (ExecutorService) ServiceLocator.getService(2, 33937, this.scope);
    }

    return submit(builder);
  }

  /**
   * The object registers with the lifecycle before setting started, after which the level rises to
   * at least 1.
   */
  public final void start() {
    LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) ServiceLocator.getService(3, 33286, this.scope);
    lifecycleRegistry.register(this);
    this.started = true;
    updateBusyLevel(this);
  }
}
