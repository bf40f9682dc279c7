/*
 * filterMessage decides whether a message waits behind the router's UI and user busy flags, and
 * handleMessage applies each message to this object's state. Normal tasks (what=2) are started by
 * drainTasks as soon as the startup state allows their priority. Idle tasks (what=3) are counted
 * in pendingTaskCount and started one per what=1 drain, which scheduleDrain either runs inline or
 * posts through drainRunnable. Each executor runs at most one task at a time, tracked in
 * runningExecutors, and the optional semaphore caps the total across executors. Finished tasks
 * come back as what=8 or 9, which frees the executor and triggers the next drain.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.MessageQueue;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Singleton;

/**
 * Keeps one priority queue of choreographer tasks per executor and starts them according to
 * the app's startup state and the UI/user busy signals.
 */
@Singleton
public final class LightweightChoreoDispatcher {
  private static volatile LightweightChoreoDispatcher instance;
  /**
   * Indexed by state, which comes from arg1 of a what=0 message.
   */
  public static final String[] STATE_NAMES = new String[] {"Created", "Started", "Initialized", "Loaded"};

  private final int traceId = hashCode();

  /**
   * When set and QueueEmptinessCheck reports it empty, scheduleDrain runs the idle drain inline
   * instead of posting it.
   */
  public volatile MessageQueue idleMessageQueue = null;

  /**
   * Counts started non-idle tasks; unless parallelizeHighPriTasks is set, drainTasks starts
   * nothing while this is above zero.
   */
  private int activeTaskCount;
  public final boolean earlyCancel;
  public final int maxConcurrency;
  private final boolean parallelizeHighPriTasks;
  public final boolean staySubscribed;
  /**
   * Runs from 0 (Created) to 3 (Loaded) and is set only by what=0 messages; drainTasks gates
   * priorities on it.
   */
  public int state;
  /**
   * True while a posted drainRunnable is outstanding, which stops scheduleDrain from posting a
   * second one; the what=1 handler clears it first.
   */
  private boolean drainPending = false;
  private boolean uiBusy;
  private boolean userBusy;

  private final TaskComparator taskComparator = new TaskComparator();

  /**
   * Maps each executor service to its waiting tasks, ordered by TaskComparator; removeFromQueue
   * and the earlyCancel path drop queues that become empty.
   */
  public final Map taskQueues =
          new HashMap(8);
  /**
   * Counts idle tasks enqueued but not yet started; what=3 raises it and the idle drain lowers it
   * when it starts one.
   */
  public final AtomicInteger pendingTaskCount = new AtomicInteger(0);
  /**
   * Executors with a task in flight; both drains skip any queue whose executor is here.
   */
  public final Set runningExecutors = new HashSet();
  /**
   * Caps concurrent tasks at maxConcurrency; it is null when maxConcurrency is 0, which means no
   * cap.
   */
  public final Semaphore concurrencySemaphore;
  public boolean drainScheduled = false;
  /**
   * Becomes true after 60000 clock units of idleness or when power saving is on; isIdleEnough
   * skips the timing while it is true.
   */
  public volatile boolean idleLongEnough = false;
  /**
   * Clock reading at which the current idle stretch began; 0 means no stretch has started, and
   * busy messages reset it.
   */
  private long idleStartTime = 0;

  /**
   * Set by filterMessage when a drain message was held back; it makes the next scheduleDrain
   * proceed even while drainPending is set.
   */
  public final AtomicBoolean idleScheduled = new AtomicBoolean(false);
  public final MessageQueue.IdleHandler idleHandler =
          new ChoreoIdleHandler(this, "LightweightAppChoreographerHandler");
  
  public final Runnable drainRunnable = new DrainRunnable(this);

  public ScopeSnapshot injector;

  private LightweightChoreoDispatcher(InjectorContext injector, ActivityStatus mode, Context context) {
    this.injector = new ScopeSnapshot(5, injector);
    PerfMarker.markerStart(8, "LWAppChoreoHandler", traceId);
    PerfMarker.markerPoint(8, "LWAppChoreoHandler", traceId, STATE_NAMES[0]);
    LightweightAppChoreographerConfig config = LightweightAppChoreographerConfig.fromContext(context, mode);

    this.earlyCancel = config.earlyCancel;
    // Example: taskCount -1 on 4 processors gives 3; on a single processor, Math.max keeps it at
    // 1.
    if (config.taskCount < 0) {
      this.maxConcurrency = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
    } else {
      this.maxConcurrency = config.taskCount;
    }
    // A config taskCount of 0 leaves no semaphore, so tryAcquire is skipped and only the
    // one-task-per-executor rule bounds concurrency.
    if (maxConcurrency == 0) {
      this.concurrencySemaphore = null;
    } else {
      this.concurrencySemaphore = new Semaphore(this.maxConcurrency, false);
    }
    this.parallelizeHighPriTasks = config.parallelizeHighPriTasks;
    this.staySubscribed = config.staySubscribed;
  }

  /**
   * Same lazy, class-locked creation from the application injector as the choreographer's
   * getInstance.
   */
  public static final LightweightChoreoDispatcher getInstance(InjectorContext injector) {
    if (instance == null) {
      Class clazz = LightweightChoreoDispatcher.class;
      synchronized (clazz) {
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            InjectorContext appInjector = injector.getApplicationInjector();
            ActivityStatus mode = BooleanProvider.getActivityStatus(appInjector);
            Context context = ContextProvider.get(appInjector);
            instance = new LightweightChoreoDispatcher(appInjector, mode, context);
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  private void scheduleDrain() {
    // compareAndSet both tests and clears the flag, so one held-back drain request overrides
    // drainPending exactly once.
    boolean wasAlreadyScheduled = idleScheduled.compareAndSet(true, false);
    if (!wasAlreadyScheduled && drainPending) {
      return;
    }

    // The inline path runs the drain on the calling thread with a fresh message, which
    // handleMessage recycles.
    if (idleMessageQueue != null && QueueEmptinessCheck.isEmpty(idleMessageQueue)) {
      Message msg = Message.obtain();
      msg.what = 1;
      handleMessage(msg);
    } else {
      // drainPending stays true until the posted drain reaches the what=1 handler.
      this.drainPending = true;
      ((Handler) ServiceLocator.getService(3, 33956, this.injector)).post(this.drainRunnable);
    }
  }

  private void drainTasks() {
    // Without parallel high-priority starts, a second normal task waits until onTaskFinished
    // lowers activeTaskCount.
    if (!this.parallelizeHighPriTasks && this.activeTaskCount > 0) {
      return;
    }
    ChoreographerTask bestTask = null;
    Iterator iter = this.taskQueues.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      PriorityQueue nextTaskQueue = (PriorityQueue) entry.getValue();
      // Cancelled heads are dropped first, and emptied queues are removed through the iterator
      // during the scan.
      if (this.earlyCancel) {
        removeCancelled(nextTaskQueue);
        if (nextTaskQueue.isEmpty()) {
          iter.remove();
          continue;
        }
      }
      ChoreographerTask nextTask = (ChoreographerTask) nextTaskQueue.peek();
      // Only the head of each free executor's queue is considered, so an idle task at the head is
      // skipped here and holds back the normal tasks behind it until the idle drain starts it.
      if (!this.runningExecutors.contains(entry.getKey())) {
        if (nextTask != null) {
          if (!nextTask.isIdleTask) {
            boolean shouldRunTask;
            // State 0 starts nothing, state 1 only priorities up to PRIORITY_URGENT, state 2 up to
            // PRIORITY_NORMAL, and state 3 also higher values once isIdleEnough holds. Example: in
            // state 1, a head whose priority is above PRIORITY_URGENT waits for the what=0 message
            // that raises the state to 2.
            switch(this.state) {
              case 0:
                shouldRunTask = false;
                break;
              case 1:
                shouldRunTask = nextTask.priority <= VisibilityState2.PRIORITY_URGENT;
                break;
              case 2:
                shouldRunTask = nextTask.priority <= VisibilityState2.PRIORITY_NORMAL;
                break;
              default:
                if (nextTask.priority <= VisibilityState2.PRIORITY_NORMAL.intValue()) {
                  shouldRunTask = true;
                } else {
                  shouldRunTask = isIdleEnough();
                }
                break;
            }
            if (shouldRunTask &&
                (bestTask == null || TaskComparator.compareTasks(nextTask, bestTask) < 0)) {
              bestTask = nextTask;
            }
          }
        }
      }
    }
    // At most one task starts per call; if no permit is free, the task stays at the head and is
    // tried again on the next finish or message.
    if (bestTask != null &&
        (this.concurrencySemaphore == null || this.concurrencySemaphore.tryAcquire())) {
      this.runningExecutors.add(bestTask.executorService);
      this.activeTaskCount++;
      // The queue must not change between the scan and this call, because removeFromQueue checks
      // that poll returns this same head.
      removeFromQueue(bestTask);
      Runnable runnableToExecute = bestTask;
      TaskTracer traceEvent = bestTask.traceEvent;
      if (traceEvent != null) {
        if (FeatureGate5.isEnabled()) {
          // With a trace event and FeatureGate5 on, the task is wrapped in PrioritizedRunnable;
          // otherwise the task itself runs.
          runnableToExecute = new PrioritizedRunnable(traceEvent, bestTask);
        }
      }

      bestTask.executorService.execute(runnableToExecute);
      return;
    }
  }

  /**
   * Throws if the executor has no queue or if its head is not the given task; an emptied queue is
   * removed from the map.
   */
  private void removeFromQueue(ChoreographerTask task) {
    PriorityQueue nextTaskQueue =
        (PriorityQueue) this.taskQueues.get(task.executorService);
    Preconditions.checkNotNull(nextTaskQueue);
    boolean peeked_equal_task_poll = (task == nextTaskQueue.poll());
    Preconditions.checkState(peeked_equal_task_poll);
    if (nextTaskQueue.isEmpty()) {
      this.taskQueues.remove(task.executorService);
    }
  }

  private void enqueue(ChoreographerTask task) {
    PriorityQueue taskQueue =
        (PriorityQueue) this.taskQueues.get(task.executorService);
    if (taskQueue == null) {
      taskQueue = new PriorityQueue(4, this.taskComparator);
      this.taskQueues.put(task.executorService, taskQueue);
    }
    taskQueue.add(task);
  }

  /**
   * Stops at the first live head; cancelled tasks deeper in the queue stay until they reach the
   * head.
   */
  private static void removeCancelled(PriorityQueue nextTaskQueue) {
    while (!nextTaskQueue.isEmpty()) {
      ChoreographerTask peekTask = (ChoreographerTask) nextTaskQueue.peek();
      if (!peekTask.task.isCancelled()) {
        return;
      }
      nextTaskQueue.poll();
    }
  }

  /**
   * Reached through what=8 and 9. Throws IllegalStateException if the executor is not marked
   * running, so each start must be matched by exactly one finish message; the permit taken at
   * start is released here.
   */
  private void onTaskFinished(Executor executor, boolean isIdleTask) {
    boolean bool = this.runningExecutors.remove(executor);
    Preconditions.checkState(bool, "Executor wasn't set");
    if (this.concurrencySemaphore != null) {
      this.concurrencySemaphore.release();
    }
    if (!isIdleTask) {
      this.activeTaskCount--;
    }
    // Freed capacity goes first to normal tasks, and an idle drain is requested afterwards if idle
    // tasks are waiting.
    this.drainTasks();
    if (this.pendingTaskCount.get() > 0) {
      this.scheduleDrain();
    }
  }

  /**
   * Idle enough means state 3, neither busy flag set, and either a long idle stretch or the app
   * out of the foreground.
   */
  private boolean isIdleEnough() {
    if (this.state < 3) {
      return false;
    }
    if (this.uiBusy || this.userBusy) {
      return false;
    }
    if (!this.idleLongEnough) {
      boolean isPowerSaveMode = ((PowerSaveChecker) ServiceLocator.getService(2, 26103, this.injector)).powerSaveEnabled;
      long now = ((Clock4) ServiceLocator.getService(0, 9, this.injector)).now();
      if (this.idleStartTime == 0) {
        this.idleStartTime = now;
      }
      // Example: a first call at clock 1000 records 1000 and stays false unless power saving is
      // on; a call at 61000 sees 60000 and sets the flag.
      this.idleLongEnough =
          isPowerSaveMode || ((now - this.idleStartTime) >= 60000);
    }
    // Even before the threshold is reached, the app being out of the foreground counts as idle
    // enough.
    return this.idleLongEnough ||
        !((ActivityProvider) ServiceLocator.getService(1, 33287, this.injector)).isForeground();
  }

  /**
   * Codes 0, 8, 9 and 10 are dispatched at once whatever the busy flags; what=2 takes the gated
   * path only when its priority value is at or above PRIORITY_BACKGROUND. Codes 5 and 7 set a busy
   * flag and pass straight through, 4 and 6 clear a flag and then flush the backlog, and any other
   * code takes the gated path.
   */
  public final void filterMessage(Message message) {
    MessageRouter messageRouter = (MessageRouter) ServiceLocator.getService(4, 33973, this.injector);
    boolean mustQueue;
    switch(message.what) {
      case 0:
      case 8:
      case 9:
      case 10:
        mustQueue = false;
        break;
      case 2:
        mustQueue = ((ChoreographerTask) message.obj).priority >=
            VisibilityState2.PRIORITY_BACKGROUND;
        break;
      case 4:
        // These router flags are separate from this object's uiBusy and userBusy, which
        // handleMessage sets; they are read and written only under messageRouter.lock.
        synchronized (messageRouter.lock) {
          messageRouter.uiBusy = false;
        }
        mustQueue = true;
        break;
      case 5:
        synchronized (messageRouter.lock) {
          messageRouter.uiBusy = true;
        }
        mustQueue = false;
        break;
      case 6:
        synchronized (messageRouter.lock) {
          messageRouter.userBusy = false;
        }
        mustQueue = true;
        break;
      case 7:
        synchronized (messageRouter.lock) {
          messageRouter.userBusy = true;
        }
        mustQueue = false;
        break;
      default:
        mustQueue = true;
        break;
    }
    if (mustQueue) {
      Message writeTarget = message;
      // While neither flag is set, the backlog is dispatched in arrival order before the new
      // message, and the loop ends once both are used up. The flags are read again each round, so
      // a busy signal arriving mid-flush stops it.
      while (true) {
        boolean cancelled;
        synchronized (messageRouter.lock) {
          cancelled = messageRouter.userBusy || messageRouter.uiBusy;
        }
        if (cancelled) {
          break;
        }
        Message next = (Message) messageRouter.queue.poll();
        if (next == null && writeTarget == null) {
          break;
        }
        if (next != null) {
          MessageRouter.dispatch(messageRouter, next);
        } else {
          MessageRouter.dispatch(messageRouter, writeTarget);
          writeTarget = null;
        }
      }

      // If a busy flag stopped the loop, the new message joins the backlog. A drain (what=1) is
      // not queued; it sets idleScheduled instead, so the next scheduleDrain proceeds even though
      // drainPending is true.
      Message leftover = writeTarget;
      if (leftover != null) {
        if (leftover.what != 1) {
          messageRouter.queue.add(leftover);
        } else {
          messageRouter.dispatcher.idleScheduled.set(true);
        }
      }
      return;
    }
    MessageRouter.dispatch(messageRouter, message);
    return;
  }

  /**
   * Every path recycles the message in finally, so callers must not touch it afterwards; for most
   * codes, state 0 records the change but starts nothing.
   */
  public final void handleMessage(Message message) {
    int what = message.what;
    boolean taskRemoved = false;
    boolean requeue = false;
    try {
      switch (what) {
        case 0:
          // arg1 must be 0 to 3 because it indexes STATE_NAMES; reaching 3 ends the perf marker
          // instead of adding a point.
          this.state = message.arg1;
          if (this.state != 3) {
            PerfMarker.markerPoint(8, "LWAppChoreoHandler", this.traceId, STATE_NAMES[this.state]);
          } else {
            PerfMarker.markerEnd(8, "LWAppChoreoHandler", this.traceId);
          }
          requeue = true;
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          // From state 3 on, a state change also requests the idle drain if idle tasks are
          // waiting.
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 1:
          // Cleared first, so a scheduleDrain made during this drain can post again.
          this.drainPending = false;
          if (isIdleEnough()) {
            // Among free executors, only queue heads that are idle tasks compete, and at most one
            // starts per message.
            ChoreographerTask bestTask = null;
            Iterator iter = this.taskQueues.entrySet().iterator();
            while (iter.hasNext()) {
              Map.Entry entry = (Map.Entry) iter.next();
              PriorityQueue pq = (PriorityQueue) entry.getValue();
              if (this.earlyCancel) {
                removeCancelled(pq);
                if (pq.isEmpty()) {
                  iter.remove();
                  continue;
                }
              }
              ChoreographerTask nextTask = (ChoreographerTask) pq.peek();
              if (!this.runningExecutors.contains(entry.getKey())) {
                if (nextTask != null && nextTask.isIdleTask &&
                    (bestTask == null || TaskComparator.compareTasks(nextTask, bestTask) < 0)) {
                  bestTask = nextTask;
                }
              }
            }
            if (bestTask != null &&
                (this.concurrencySemaphore == null || this.concurrencySemaphore.tryAcquire())) {
              this.runningExecutors.add(bestTask.executorService);
              // pendingTaskCount drops when the idle task starts, not when it finishes, and an
              // idle task does not raise activeTaskCount.
              int remaining = this.pendingTaskCount.decrementAndGet();

              removeFromQueue(bestTask);
              Runnable runnableToExecute = bestTask;
              TaskTracer traceEvent = bestTask.traceEvent;
              if (traceEvent != null && FeatureGate5.isEnabled()) {
                 runnableToExecute = new PrioritizedRunnable(traceEvent, bestTask);
              }
              bestTask.executorService.execute(runnableToExecute);
              // Drains chain one idle task at a time while permits last. Example: 3 pending and a
              // cap of 2 with one permit left: one task starts, 2 remain, no permit is free, so no
              // drain follows until a finish calls scheduleDrain.
              if (remaining > 0 &&
                  (this.concurrencySemaphore == null || this.concurrencySemaphore.availablePermits() > 0)) {
                scheduleDrain();
              }
              return;
            }
          }
          return;
        case 2:
          // A normal task can start at once if the state and its executor allow it.
          enqueue((ChoreographerTask) message.obj);
          requeue = true;
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 3:
          // Idle tasks are only counted here: drainTasks is not called, and the idle drain is
          // requested only from state 3 on.
          enqueue((ChoreographerTask) message.obj);
          this.pendingTaskCount.incrementAndGet();
          taskRemoved = true;
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 4:
          this.uiBusy = false;
          PerfMarker.markerEnd(8, "LWAppChoreoHandler/UIBusy", this.traceId);
          requeue = true;
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 5:
          // Busy signals reset idleStartTime, so the idle wait starts over later; they start
          // nothing.
          this.uiBusy = true;
          this.idleStartTime = 0;
          PerfMarker.markerStart(8, "LWAppChoreoHandler/UIBusy", this.traceId);
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 6:
          this.userBusy = false;
          PerfMarker.markerEnd(8, "LWAppChoreoHandler/UserBusy", this.traceId);
          requeue = true;
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 7:
          this.userBusy = true;
          this.idleStartTime = 0;
          PerfMarker.markerStart(8, "LWAppChoreoHandler/UserBusy", this.traceId);
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
        case 8:
          // 8 means a normal task finished and 9 an idle one; obj is the executor the task ran on.
          onTaskFinished((ExecutorService) message.obj, false);
          return;
        case 9:
          onTaskFinished((ExecutorService) message.obj, true);
          return;
        case 10:
          // Copies the simple names of one executor's waiting tasks in PriorityQueue iterator
          // order, which is not priority order. The finally block sets done and notifies, so a
          // waiting thread wakes even if the copy throws.
          QueueSnapshot queueSnapshot = (QueueSnapshot) message.obj;
          try {
            PriorityQueue<ChoreographerTask> queue =
                (PriorityQueue<ChoreographerTask>) this.taskQueues.get(queueSnapshot.queueKey);
            if (queue != null) {
              Iterator<ChoreographerTask> it = queue.iterator();
              while (it.hasNext()) {
                ChoreographerTask task = it.next();
                queueSnapshot.names.add(task.getSimpleName());
              }
            }
          } finally {
            synchronized (queueSnapshot) {
              queueSnapshot.done = true;
              queueSnapshot.notifyAll();
            }
          }
          return;
        default:
          // Other codes start nothing, because requeue and taskRemoved stay false.
          if (this.state == 0) {
            return;
          }
          if (requeue) {
            drainTasks();
          }
          if (this.state >= 3 && (taskRemoved || requeue)) {
            if (this.pendingTaskCount.get() > 0) {
              scheduleDrain();
            }
          }
          return;
      }

    } finally {
      message.recycle();
    }
  }

}
