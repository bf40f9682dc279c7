/*
 * Owns one friends-response subscription for a user. Subscribe stores the callback and queues the
 * subscription work on the I/O executor, and unsubscribe clears the client and the callback. Both
 * methods are synchronized on this object. Result callbacks read the callback field later, so a
 * cleared field silences results that arrive afterwards.
 */
package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class FriendsResponseSubscriber implements FetcherSubscription {
    public ResultCallback6 callback;
    private final ExecutorService ioExecutor;
    public final Executor executor;
    public final CoordinatorRegistry subscriptionClient;
    public TriviaGameSummaryLogger summaryLogger;
    public String userId;

    public FriendsResponseSubscriber(ExecutorService executorService, Executor executor, CoordinatorRegistry coordinatorRegistry, TriviaGameSummaryLogger triviaGameSummaryLogger, String id) {
        this.ioExecutor = executorService;
        this.executor = executor;
        this.subscriptionClient = coordinatorRegistry;
        this.summaryLogger = triviaGameSummaryLogger;
        this.userId = id;
    }

    @Override
    public final synchronized void subscribe(ResultCallback6 resultCallback) {
        // A null callback is rejected with a warning and leaves any earlier callback and
        // subscription untouched.
        if (resultCallback == null) {
            DebugLog.logWarning("FriendResponseSubscription", "Cannot subscribe without a valid callback");
            return;
        }
        this.callback = resultCallback;
        this.ioExecutor.execute(new FriendsResponseSubscribeRunnable(this));
    }

    @Override
    public final synchronized void unsubscribe() {
        this.subscriptionClient.clear();
        this.callback = null;
    }
}
