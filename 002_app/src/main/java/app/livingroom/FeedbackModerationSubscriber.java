/*
 * Keeps at most one community moderation subscription for a feedback id and hands its events to
 * ModerationEventCallback, which posts CommentActionEvents on the bus. subscribe and unsubscribe
 * are synchronized on this object and must run on the asserted executor thread. The callback locks
 * the same object, so event handling does not interleave with them. The subscribed flag is set
 * only after a successful subscribe, which turns repeat calls into no-ops.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

public final class FeedbackModerationSubscriber implements FeedbackSubscriber2 {
    public ScopeSnapshot services;
    public SubscriptionHandle subscription;
    public String targetId;
    public boolean subscribed;

    private FeedbackModerationSubscriber(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(4, injectorContext);
    }

    public static final FeedbackModerationSubscriber create(InjectorContext injectorContext) {
        return new FeedbackModerationSubscriber(injectorContext);
    }

    @Override
    public final void onFeedbackLoaded(GraphQLFeedback feedback) {
    }

    @Override
    public synchronized void subscribe(String feedbackId, GraphQLFeedback feedback, LiveCueListener listener) {
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, services)).assertOnThread();
        // targetId is overwritten before the checks, so even a null or repeated call replaces the
        // id that getTargetId returns.
        this.targetId = feedbackId;

        if (this.targetId == null) {
            return;
        }

        if (subscribed) {
            return;
        }

        ModerationEventCallback callback = new ModerationEventCallback(this);
        FeedbackModerationRequest request = new FeedbackModerationRequest();
        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(51);
        input.A0D(targetId, 7);
        // Each subscribe sends a new random client subscription id.
        input.setClientSubscriptionId(UuidGenerator.generate().toString());
        request.putCallInput("input", input);
        request.putCallInput("nt_context", ((NtContextProvider) ServiceLocator.get(3, 26097, services)).get());

        try {
            subscription = ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, services)).subscribe(request, callback);
            // Set only on success. After a SubscriptionException the error is logged, subscribed
            // stays false and a later call can retry.
            subscribed = true;
        } catch (SubscriptionException sub) {
            Logger2.logError("LiveCommunityModerationSubscription", "_subscribeToFeedback: subscription failed", sub);
        }
    }

    @Override
    public final synchronized void unsubscribe() {
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, services)).assertOnThread();
        // Without a live subscription this returns after the thread assertion, so a repeat call or
        // a call before subscribe does nothing else.
        if (!subscribed) {
            return;
        }
        if (subscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, services)).unsubscribeAll(Collections.singleton(subscription));
            subscription = null;
        }
        subscribed = false;
    }

    public String getTargetId() {
        return targetId;
    }
}
