/*
 * Holds the services and per-stream state for the live-video pinned-comment subscription, and does
 * no work of its own. PinningController.subscribe fills pinnedStreamId and controller, sets
 * isSubscribed, sends a fetch query and stores the returned subscription handle. unsubscribe
 * releases the handle and clears the flag. Both call sequencer.ensureOnThread before touching
 * these fields.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Subscription manager for the pinned comment subscription
 */
public final class PinnedCommentSubscription {

    public static final String TAG = PinnedCommentSubscription.class.getName();

    public final LiveCommentRequestHelper requestSender;
    public final NtContextProvider sessionContext;
    public final MainThreadExecutor2 sequencer;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public final ScheduledExecutorService executor;
    public final ErrorReporter7 errorReporter;
    public final GraphServiceClient mutationRunner;
    public SubscriptionHandle subscription;

    public PinningController controller;

    /**
     * Set only once both a stream id and a controller are present. While it is true, later
     * subscribe calls do nothing, even for a different stream.
     */
    public boolean isSubscribed;
    public String pinnedStreamId;

    private PinnedCommentSubscription(InjectorContext injector) {
        this.subscriptionConnector = GraphQLSubscriptionConnector.A00(injector);
        this.sequencer = MainThreadExecutor2.getInstance(injector);
        this.executor = ExecutorProvider.getScheduledExecutor(injector);
        this.errorReporter = LoggerProvider2.getInstance(injector);
        this.mutationRunner = GraphServiceClient.getInstance(injector);
        this.requestSender = LiveCommentRequestHelper.getInstance(injector);
        this.sessionContext = NtContextProvider.getInstance(injector);
    }

    /**
     * Factory for creating an instance of {@link PinnedCommentSubscription}
     */
    public static final PinnedCommentSubscription create(final InjectorContext injectorContext) {
        return new PinnedCommentSubscription(injectorContext);
    }

}
