package app.livingroom;

import android.os.RemoteException;

import com.facebook.fbservice.service.ICompletionHandler;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The operations of one queue class: requests wait in pendingOperations and run one at a time, in
 * order, on the queue's own executor. operationsById keeps every operation, done ones a while
 * longer, so late handlers still get the result. Guarded by its own monitor.
 */
public final class ServiceQueue {
    /** How long a finished operation's result stays for handlers attached late. */
    private static final long RESULT_KEEP_SECONDS = 300;

    public final Class serviceClass;
    public final Provider handlerProvider;
    public final Set observers;
    public final PriorityTaskFactory taskFactory;
    public final LameDuckMonitor lameDuckMonitor;
    public final ErrorReporter errorReporter;
    public final Clock4 clock;
    public final ThreadPriority threadPriority;
    public final OperationExecutorFactory executorFactory;
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final Deque<OperationRequest> pendingOperations = new ArrayDeque<>();
    public final Map<String, QueuedOperation> operationsById = new HashMap<>();
    public final AtomicReference<OperationRunner> currentRunner = new AtomicReference<>();
    public QueuedOperation currentOperation;
    public ListeningScheduledExecutorService executor;

    public ServiceQueue(Class serviceClass, Provider handlerProvider, Set observers, PriorityTaskFactory taskFactory,
            LameDuckMonitor lameDuckMonitor, ViewerContextProvider viewerContextProvider, ErrorReporter errorReporter,
            AnalyticsLogger analyticsLogger, Clock4 clock, ThreadPriority threadPriority,
            OperationExecutorFactory executorFactory, ActivityProvider activityProvider) {
        this.serviceClass = serviceClass;
        this.handlerProvider = handlerProvider;
        this.observers = observers != null ? observers : Collections.emptySet();
        this.taskFactory = taskFactory;
        this.lameDuckMonitor = lameDuckMonitor;
        this.errorReporter = errorReporter;
        this.clock = clock;
        this.threadPriority = threadPriority != null ? threadPriority : ThreadPriority.DEFAULT;
        this.executorFactory = executorFactory != null ? executorFactory : new OperationExecutorFactory();
    }

    /**
     * Gives the operation its result once: the handlers attached so far are told outside the lock,
     * and the entry is dropped from operationsById after a while.
     */
    public static void completeOperation(final ServiceQueue queue, final QueuedOperation operation, OperationResult result) {
        List<ICompletionHandler> handlers;
        synchronized (queue) {
            if (operation.result != null) {
                return;
            }
            operation.result = result;
            handlers = new ArrayList<>(operation.completionHandlers);
            operation.completionHandlers.clear();
        }
        for (ICompletionHandler handler : handlers) {
            try {
                handler.onCompleted(result);
            } catch (RemoteException | RuntimeException e) {
                queue.errorReporter.report("BlueService", "Completion handler of " + operation.request.operationType + " failed: " + e);
            }
        }
        Runnable forget = () -> {
            synchronized (queue) {
                queue.operationsById.remove(operation.request.id);
            }
        };
        if (queue.executor != null && !queue.executor.isShutdown()) {
            queue.executor.schedule(forget, RESULT_KEEP_SECONDS, TimeUnit.SECONDS);
        } else {
            forget.run();
        }
    }
}
