/*
 * Keeps per-context timestamps of messenger activity as nullable Long fields, which the callers
 * shown read and write while holding the tracker's monitor. It also batches their flushing onto a
 * shared ScheduledExecutorService. getInstance gives one instance per context scope, and building
 * that instance schedules a startup task at once. scheduleFlush queues flushTask five seconds out
 * and uses flushScheduled so that repeated calls do not stack extra runs.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@ContextScoped
public final class FreddieActivityTracker {
    public static final String CLASS_NAME = FreddieActivityTracker.class.getCanonicalName();
    public static ContextScopedInjection instanceHolder = null;
    /**
     * Null means never recorded. FreddieGatekeeper.hasRecentActivity tests these fields only for
     * null and does not look at their values.
     */
    public Long lastFetchMs;
    public Long lastRequestMs;
    public Long lastSyncMs;
    public Long lastOpenedMs;
    public Long pendingSyncMs;
    public Long lastSeenMs;
    public ScopeSnapshot injector;
    public Boolean inForeground;
    /**
     * A single Runnable bound to this tracker is reused for every flush.
     */
    private final Runnable flushTask = new FreddieFlushTask(this);
    public boolean flushScheduled;

    private FreddieActivityTracker(InjectorLike injector) {
        // The startup task is scheduled with zero delay, so it may run on the executor before the
        // caller of getInstance receives the instance.
        this.injector = new ScopeSnapshot(6, injector);
        ((ScheduledExecutorService) ScopeLookup.getInstance(5, 33964, this.injector)).schedule(new FreddieStartupTask(this), 0L, TimeUnit.SECONDS);
    }

    /** Returns the instance bound to the injector's context scope. */
    public static final FreddieActivityTracker getInstance(InjectorLike injector) {
        synchronized (FreddieActivityTracker.class) {
            // The holder is reused across calls. enter reports whether a new instance must be
            // built for this context, and release must follow on both the normal path and the
            // throwing path, as below.
            ContextScopedInjection obtain = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection contextScopedInjection;
            FreddieActivityTracker freddieActivityTracker;
            try {
                if (obtain.enter((InjectorContext) injector)) {
                    InjectorLike scopeAwareInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new FreddieActivityTracker(scopeAwareInjector);
                }
                contextScopedInjection = instanceHolder;
                freddieActivityTracker = (FreddieActivityTracker) contextScopedInjection.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            contextScopedInjection.release();
            return freddieActivityTracker;
        }
    }

    /** Schedules the flush task once; further calls wait until it has been cleared. */
    public static void scheduleFlush(FreddieActivityTracker tracker) {
        // Locking the tracker makes the check and the set one step, so two callers cannot both
        // schedule a flush. Later calls do nothing until flushScheduled is false again.
        synchronized (tracker) {
            if (!tracker.flushScheduled) {
                ((ScheduledExecutorService) ScopeLookup.getInstance(5, 33964, tracker.injector)).schedule(tracker.flushTask, 5L, TimeUnit.SECONDS);
                tracker.flushScheduled = true;
            }
        }
    }
}
