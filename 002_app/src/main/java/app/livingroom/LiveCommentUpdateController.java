/*
 * Keeps at most one comment-update GraphQL subscription alive, for one feedback id at a time.
 * startSubscription stores the listener, and both it and updateFeedback go to subscribeToFeedback.
 * That method ignores a null or unchanged id; otherwise it stops the current subscription and
 * builds a LiveCommentUpdateSubscription carrying nt_context, the request helper's variables and
 * options, and an input holding the id. It then subscribes that with the shared
 * LiveCommentUpdateHandler. feedbackId is the duplicate check, so every path that drops the
 * subscription clears it, allowing the same id to subscribe again.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

public final class LiveCommentUpdateController implements FeedbackSubscriber2 {
    public static final String TAG = LiveCommentUpdateController.class.getName();
    /**
     * Public and volatile, so a listener written by startSubscription is visible to other threads
     * that read it.
     */
    public volatile LiveCueListener callback;
    public String feedbackId;
    private SubscriptionHandle subscription;
    /**
     * Built once around this controller and reused for every subscription it opens.
     */
    private final ResultCallback6 subscriptionCallback = new LiveCommentUpdateHandler(this);
    private ScopedProvider services;

    private LiveCommentUpdateController(InjectorContext injectorContext) {
        this.services = new ScopedProvider(3, injectorContext);
    }

    public static final LiveCommentUpdateController create(InjectorContext injectorContext) {
        return new LiveCommentUpdateController(injectorContext);
    }

    @Override
    public final void updateFeedback(GraphQLFeedback graphQLFeedback) {
        subscribeToFeedback(graphQLFeedback);
    }

    private void subscribeToFeedback(GraphQLFeedback graphQLFeedback) {
        String id = graphQLFeedback == null ? null : graphQLFeedback.AI0();
        // For example, two calls with the same id subscribe once. A call with a different id
        // replaces the old subscription.
        if (id != null && !id.equals(this.feedbackId)) {
            // Must come before assigning feedbackId, because stop clears it.
            stop();
            this.feedbackId = id;
            LiveCommentUpdateSubscription liveCommentUpdateSubscription = new LiveCommentUpdateSubscription();
            liveCommentUpdateSubscription.setVariable("nt_context", ((NtContextProvider) ServiceLocator.getInstance(1, 26097, this.services)).getContext());
            GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(5);
            input.A0D(id, 2);
            ((LiveCommentRequestHelper) ServiceLocator.getInstance(2, 24910, this.services)).prepareVariables(liveCommentUpdateSubscription, MediaItemType.DEFAULT);
            ((LiveCommentRequestHelper) ServiceLocator.getInstance(2, 24910, this.services)).prepareOptions(liveCommentUpdateSubscription, MediaItemType.DEFAULT);
            liveCommentUpdateSubscription.setVariable("input", input);
            // On failure subscription stays null and feedbackId is cleared, so a later call
            // with the same id tries again.
            try {
                // The returned handle is kept so that stop can unsubscribe exactly this
                // subscription.
                this.subscription = ((GraphQLSubscriptionConnector) ServiceLocator.getInstance(0, 33618, this.services)).subscribe(liveCommentUpdateSubscription, this.subscriptionCallback);
            } catch (SubscriptionException e) {
                Logger2.logException(TAG, "_subscribeToFeedback: subscription failed", e);
                this.feedbackId = null;
            }
        }
    }

    @Override
    public final void startSubscription(String str, GraphQLFeedback graphQLFeedback, LiveCueListener feedbackCallback2) {
        // The listener is replaced even when the id is null or unchanged, in which case no new
        // subscription is made.
        this.callback = feedbackCallback2;
        subscribeToFeedback(graphQLFeedback);
    }

    @Override
    public final void stop() {
        // With no handle held, stop only clears feedbackId, so calling it twice does no harm.
        if (this.subscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.getInstance(0, 33618, this.services)).unsubscribeAll(Collections.singleton(this.subscription));
            this.subscription = null;
        }
        this.feedbackId = null;
    }
}
