/*
 * Subscribes to donation events for one feedback id and feeds them through
 * LiveDonationEventCallback, which reads this object's listener, feedback and services. The
 * subscribed flag guards against double subscription; it is raised before the request is sent and
 * lowered if the connector throws. unsubscribe must run on the asserted executor thread. It first
 * removes every pending callback on the Handler from services, which cancels queued donation bus
 * posts.
 */
package app.livingroom;

import android.os.Handler;
import android.util.Log;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

public final class LiveDonationSubscriber implements FeedbackSubscriber2 {
    public GraphQLFeedback feedback;
    public LiveCueListener listener;
    public final ResultCallback6 mSubscriptionCallback = new LiveDonationEventCallback(this);
    public SubscriptionHandle subscription;
    public String targetId;
    public ScopeSnapshot services;
    private boolean subscribed;

    private LiveDonationSubscriber(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(4, injectorContext);
    }

    public static final LiveDonationSubscriber create(InjectorContext injectorContext) {
        return new LiveDonationSubscriber(injectorContext);
    }

    @Override
    public final void onFeedbackLoaded(GraphQLFeedback feedback) {
    }

    @Override
    public final void subscribe(String feedbackId, GraphQLFeedback feedback, LiveCueListener listener) {
        // This check comes before the thread assertion, so a repeat call returns without checking
        // the thread or replacing the listener or feedback.
        if (subscribed) {
            return;
        }
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, services)).assertOnThread();
        this.targetId = feedbackId;
        this.feedback = feedback;
        this.listener = listener;

        // A null id or listener still leaves the new values stored, but no request is sent and
        // subscribed stays false.
        if (feedbackId == null || listener == null) {
            return;
        }

        subscribed = true;
        LiveDonateEventSubscription request = new LiveDonateEventSubscription();
        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(12);
        input.A0D(this.targetId, 7);
        request.putParameter("input", input);

        try {
            this.subscription = ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, services)).subscribe(request, this.mSubscriptionCallback);
        } catch (SubscriptionException e) {
            // Reset so a later call can retry; the handle keeps its previous value.
            subscribed = false;
            Log.w("LiveDonationSubscriber", "Donation event subscription failed", e);
        }
    }

    @Override
    public final void unsubscribe() {
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, services)).assertOnThread();
        ((Handler) ServiceLocator.get(2, 33956, services)).removeCallbacksAndMessages(null);
        // The Handler was cleared above even when nothing is subscribed, so donation posts queued
        // before this call are dropped.
        if (!subscribed) {
            return;
        }
        if (subscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, services)).unsubscribeAll(Collections.singleton(subscription));
            subscription = null;
        }
        subscribed = false;
    }
}
