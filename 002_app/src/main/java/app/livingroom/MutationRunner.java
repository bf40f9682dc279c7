/*
 * Holds, in final fields set once by the constructor, the collaborators a mutation run draws on.
 * Its TaskFactory interface turns a mutation request into the tracker that watches the run, and
 * the static fail helper ends a run by completing its SettableFuture with the failure cause.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Future;

import javax.inject.Provider;

/** Runs GraphQL mutations, each through a MutationRunnerTask, and settles their futures. */
public class MutationRunner {
    public final TaskFactory taskFactory;
    /**
     * Raw Future, so whatever get() returns must be cast by the reader.
     */
    public final Future helperFuture;
    /**
     * A Provider rather than a String, so the id is asked for when used and not fixed at
     * construction.
     */
    public final Provider<String> visitationIds;
    public final NavigationAttribution navAttribution;
    public final QuickPerformanceLogger perfLogger;
    public final Future offlineManagerFuture;
    public final OfflineStore offlineStore;
    public final ErrorReporter errorReporter;
    public final BlockAccessHandler blockAccessHandler;

    public MutationRunner(TaskFactory taskFactory, Future helperFuture, Provider<String> visitationIds, NavigationAttribution navAttribution, QuickPerformanceLogger perfLogger, Future offlineManagerFuture, OfflineStore offlineStore, ErrorReporter errorReporter, BlockAccessHandler blockAccessHandler) {
        this.taskFactory = taskFactory;
        this.helperFuture = helperFuture;
        this.visitationIds = visitationIds;
        this.navAttribution = navAttribution;
        this.perfLogger = perfLogger;
        this.offlineManagerFuture = offlineManagerFuture;
        this.offlineStore = offlineStore;
        this.errorReporter = errorReporter;
        this.blockAccessHandler = blockAccessHandler;
    }

    /** Makes the tracker that watches one mutation's run. */
    public interface TaskFactory {
        TaskTracker create(MutationRequest mutation);
    }

    /** Fails the run's future with the cause; a failure queued offline was already handed on. */
    public static void fail(MutationRunner runner, MutationRunnerState state, SettableFuture future, Throwable cause) {
        // A SettableFuture takes only its first completion, so this call has no effect if the
        // future is already done.
        future.setException(cause);
    }
}
