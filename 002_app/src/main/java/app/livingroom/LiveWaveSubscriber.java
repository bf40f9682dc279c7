/*
 * Keeps a live wave subscription for a story. subscribe stores the story, feedback and cue
 * listener, runs the wave request through mutationRunner, and registers it with the GraphQL
 * subscription connector, whose results reach LiveWaveSubscriptionCallback. That callback reads
 * storyId, feedback, cueListener, handler and eventLogger from this object on every result.
 * unsubscribe undoes the registration and ends the logger's funnel, and both methods check the
 * calling thread first.
 */
package app.livingroom;

import android.os.Handler;
import android.util.Log;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

/** Subscribes to live video waves for a story. */
public final class LiveWaveSubscriber implements FeedbackSubscriber2 {
    public static final String TAG = LiveWaveSubscriber.class.getName();

    public final boolean isBroadcaster;
    private final String userId;
    public final EventBus7 eventBus;
    public final Handler handler;
    /**
     * Read by the callback on each result to pass feedback.AI0() to the cue listener; a null value
     * passes null instead.
     */
    public GraphQLFeedback feedback;
    public final LiveEventLogger eventLogger;
    private final GraphQLSubscriptionConnector connector;
    private final LiveCommentRequestHelper mutationRunner;
    public LiveCueListener cueListener;
    private boolean subscribed;
    private SubscriptionHandle subscription;
    public String storyId;
    private final MainThreadExecutor2 threadChecker;

    /**
     * A single callback, created first in the constructor and reused for every subscribe call.
     */
    private final ResultCallback6 subscriptionCallback;

    /**
     * Feedback arrives through subscribe instead; this hook does nothing.
     */
    @Override
    public final void onFeedbackLoaded(GraphQLFeedback feedback) {}

    public LiveWaveSubscriber(InjectorContext injector,
                              boolean isBroadcaster) {
        subscriptionCallback = new LiveWaveSubscriptionCallback(this);
        this.connector = GraphQLSubscriptionConnector.A00(injector);
        this.threadChecker = MainThreadExecutor2.getInstance(injector);
        this.userId = ViewerContextProvider.getViewerId(injector);
        this.handler = MainHandlerModule.provideMainHandler();
        this.eventBus = EventBus7.getInstance(injector);
        this.eventLogger = LiveEventLogger.getInstance(injector);
        this.mutationRunner = LiveCommentRequestHelper.getInstance(injector);
        this.isBroadcaster = isBroadcaster;
    }

    /**
     * A null storyId returns without changing any state.
     */
    @Override
    public final void subscribe(String storyId, GraphQLFeedback feedback,
                                LiveCueListener cueListener) {
        this.threadChecker.assertOnThread();
        if (storyId != null) {
            this.storyId = storyId;
            this.feedback = feedback;
            this.cueListener = cueListener;

            // Subscribe to wave streams
            LiveWaveSubscribeRequest waveGraphQLSubscription = new LiveWaveSubscribeRequest();
            // The input is filled with storyId and the viewer's id before it is set as the
            // request's input variable.
            GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(22);
            input.A0D(storyId, 7);
            input.A0D(userId, 5);
            waveGraphQLSubscription.setVariable("input", input);

            // The request is executed through mutationRunner before the connector subscription is
            // opened.
            mutationRunner.execute(waveGraphQLSubscription, VisibilityState2.DEFAULT);

            // If the connector throws, the exception is logged. subscribed stays false, so
            // unsubscribe does nothing, but storyId, feedback and cueListener keep their new
            // values.
            try {
                this.subscription = this.connector.subscribe(waveGraphQLSubscription, this.subscriptionCallback);
                this.subscribed = true;
            } catch (SubscriptionException se) {
                Log.e(TAG, "Failed to subscribe to live waves for story " + storyId, se);
            }
        }
    }

    /**
     * Does nothing unless a subscribe call succeeded. It drops the connector subscription and
     * removes every pending callback and message from handler, so queued wave deliveries are not
     * posted afterwards. It then resets the logger's videoId before ending the funnel, so the next
     * setVideo for the same story starts a new funnel.
     */
    @Override
    public final void unsubscribe() {
        this.threadChecker.assertOnThread();
        if (this.subscribed) {
            if (this.subscription != null) {
                this.connector.A06(Collections.singleton(this.subscription));
                this.subscription = null;
            }

            this.subscribed = false;
            this.handler.removeCallbacksAndMessages(null);
            this.storyId = null;
            this.eventLogger.videoId = null;
            this.eventLogger.funnelLogger.endFunnel(LiveEventLogger.eventKey);
        }
    }
}
