/*
 * Wraps a Callable in a ChoreoFuture together with a priority, id, description and target
 * executor, so a dispatcher can order and run it. Running the task executes the future, then sends
 * the dispatcher a message whose code says whether the task was idle-level, and only then reads
 * the result. A failure of the callable is reported to the error reporter under the task
 * description, and an interrupt is turned into an unchecked exception.
 */
package app.livingroom;

import android.os.Message;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A prioritized task run through the lightweight app choreographer.
 */
public final class ChoreographerTask implements Runnable, TaskDescribable {
	public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.LightweightAppChoreographerTask";
	private final ErrorReporter7 logger;
	private final LightweightChoreoDispatcher appChoreographer;
	/**
	 * The constructor takes id as an argument rather than drawing it from this counter.
	 */
	public static final AtomicInteger sequenceCounter = new AtomicInteger();

	public final Integer priority;
	public final ChoreoFuture task;
	public final boolean isIdleTask;
	public final int id;
	public final String description;
	public final ExecutorService executorService;
	/**
	 * Set only when FeatureGate5 is enabled at construction; otherwise it stays null.
	 */
	public TaskTracer traceEvent;
    public static final TaskFactory DEFAULT_PRIORITY_PROVIDER = new DefaultPriorityProvider();

	public ChoreographerTask(Callable callable, int id, String description, Integer priority, ExecutorService executorService, LightweightChoreoDispatcher appChoreographer, ErrorReporter7 logger) {
		this.id = id;
		this.description = description;
		this.priority = priority;
		this.executorService = executorService;
		// Priorities at or above VisibilityState2.IDLE_THRESHOLD mark an idle task; a null
		// priority makes this unboxing throw NullPointerException.
		this.isIdleTask = priority.intValue() >= VisibilityState2.IDLE_THRESHOLD.intValue();
		this.task = new ChoreoFuture(callable);
		this.appChoreographer = appChoreographer;
		this.logger = logger;
		if (FeatureGate5.isEnabled()) {
			this.traceEvent = new TaskTracer("AppChoreographer.submit");
		}
    }

    @Override
    public final String getFullyQualifiedName() {
		return StringFormatUtil.formatStrLocaleSafe("com.facebook.common.appchoreographer.LightweightAppChoreographerTask(%s)", TaskNames.fullyQualifiedNameOf(this.task));
    }

    @Override
    public final String getSimpleName() {
		return StringFormatUtil.formatStrLocaleSafe("LightweightAppChoreographerTask(%s)", TaskNames.simpleNameOf(this.task));
    }

	@Override
    public final void run() {
		try {
		    this.task.run();
		    Message obtain = Message.obtain();
		    // Code 9 follows an idle task and 8 any other, with the target executor attached as
		    // the message object.
		    obtain.what = this.isIdleTask ? 9 : 8;
		    obtain.obj = this.executorService;
		    this.appChoreographer.filterMessage(obtain);
		    // The result is read after the message is sent, so a failure of the callable reaches
		    // the error reporter through the ExecutionException from get; a cancelled task is
		    // skipped because get would throw CancellationException.
		    if (!this.task.isCancelled()) {
			    this.task.get();
			}
		} catch (ExecutionException e) {
		    ErrorReporter7 errorReporter7 = this.logger;
		    errorReporter7.putCustomData("fb_task_description", this.description);
		    errorReporter7.reportException("ChoreographerException", e);
		} catch (InterruptedException e2) {
		    // Restores the interrupt flag before rethrowing unchecked, since run cannot declare
		    // InterruptedException.
		    Thread.currentThread().interrupt();
		    throw new RuntimeException(e2);
		}
    }

    @Override
    public final String toString() {
		return "LightweightAppChoreographerTask{id=" + this.id + ", description='" + this.description + '\'' + ", priority=" + ChoreographerPriorities.priorityName(this.priority) + ", executorService=" + this.executorService + ", isIdleTask=" + this.isIdleTask + '}';
    }
}
