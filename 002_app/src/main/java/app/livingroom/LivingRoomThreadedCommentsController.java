/*
 * Manages one threaded-comments GraphQL subscription per feedback id. Only startSubscription
 * starts one; updateFeedback does nothing. A null id or the id already held is logged and ignored.
 * Otherwise the controller resets ConnectionState2, stops the old subscription and builds a
 * SubscriptionRequest with the id input, a translation_enabled flag from FeatureGate5, nt_context,
 * and the request helper's variables and options. It then subscribes with a fresh
 * LivingRoomThreadedCommentsHandler. stop resets ConnectionState2 every time, but it clears the
 * handle, callback and feedbackId only when a handle is held.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

public final class LivingRoomThreadedCommentsController implements FeedbackSubscriber2 {
    /**
     * Not volatile, unlike the listener fields of the other two controllers.
     */
    public LiveCueListener callback;
    public String feedbackId;
    public ScopedProvider services;
    public SubscriptionHandle subscription;

    private LivingRoomThreadedCommentsController(InjectorContext injectorContext) {
        this.services = new ScopedProvider(5, injectorContext);
    }

    public static final LivingRoomThreadedCommentsController create(InjectorContext injectorContext) {
        return new LivingRoomThreadedCommentsController(injectorContext);
    }

    @Override
    public final void updateFeedback(GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void startSubscription(String str, GraphQLFeedback graphQLFeedback, LiveCueListener feedbackCallback2) {
        // Set before the checks, so even an ignored start replaces the listener.
        this.callback = feedbackCallback2;
        String id = graphQLFeedback == null ? null : graphQLFeedback.AI0();
        if (id == null) {
            Logger2.logError("LivingRoomThreadedCommentsSubscription", "_startSubscription: invalid feedback ID, cannot start subscription.");
        } else if (id.equals(this.feedbackId)) {
            Logger2.logInfo("LivingRoomThreadedCommentsSubscription", "_startSubscription: same feedback ID, ignore start subscription.");
        } else {
            ((ConnectionState2) ServiceLocator.getInstance(1, 17994, this.services)).reset();
            stop();
            // Set again because stop clears callback when it drops a held subscription.
            this.callback = feedbackCallback2;
            this.feedbackId = id;
            SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
            GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(26);
            input.A0D(id, 2);
            subscriptionRequest.setVariable("input", input);
            // The gate is read once, at subscribe time. A later change takes effect only with the
            // next new subscription.
            subscriptionRequest.setBooleanVariable("translation_enabled", ((FeatureGate5) ServiceLocator.getInstance(2, 8457, this.services)).isEnabled());
            subscriptionRequest.setVariable("nt_context", ((NtContextProvider) ServiceLocator.getInstance(3, 26097, this.services)).getContext());
            ((LiveCommentRequestHelper) ServiceLocator.getInstance(4, 24910, this.services)).prepareVariables(subscriptionRequest, MediaItemType.DEFAULT);
            ((LiveCommentRequestHelper) ServiceLocator.getInstance(4, 24910, this.services)).prepareOptions(subscriptionRequest, MediaItemType.DEFAULT);
            try {
                this.subscription = ((GraphQLSubscriptionConnector) ServiceLocator.getInstance(0, 33618, this.services)).subscribe(subscriptionRequest, new LivingRoomThreadedCommentsHandler(this));
            } catch (SubscriptionException e) {
                Logger2.logException("LivingRoomThreadedCommentsSubscription", "_subscribeToFeedback: subscription failed", e);
                // Clearing the id lets a retry with the same id pass the duplicate check.
                this.feedbackId = null;
            }
        }
    }

    @Override
    public final void stop() {
        ((ConnectionState2) ServiceLocator.getInstance(1, 17994, this.services)).reset();
        if (this.subscription != null) {
            if (this.subscription != null) {
                ((GraphQLSubscriptionConnector) ServiceLocator.getInstance(0, 33618, this.services)).unsubscribeAll(Collections.singleton(this.subscription));
                this.subscription = null;
            }
            // With no handle held, callback and feedbackId are left as they are.
            this.callback = null;
            this.feedbackId = null;
        }
    }
}
