/*
 * Handles each donation result in two steps. It first passes a LiveDonationEvent2 to the
 * subscriber's listener, then posts a runnable to the Handler that puts a LiveDonationEvent on the
 * bus.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedList;

public final class LiveDonationEventCallback implements ResultCallback6 {
    public final LiveDonationSubscriber controller;

    public LiveDonationEventCallback(LiveDonationSubscriber subscriber) {
        this.controller = subscriber;
    }

    @Override
    public final void onSuccess(Object model) {
        GSTModelShape1S0000000 event = (GSTModelShape1S0000000) model;
        // Results without the nested donation model, or results that arrive while the subscriber
        // has no listener, are dropped with no listener call and no bus post.
        if (event == null || event.getNestedModel(473) == null || this.controller.listener == null) {
            return;
        }
        LinkedList<Object> modelList = new LinkedList<>();
        Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
        modelList.add(new LiveDonationEvent2((GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) event).getModelField(1158383506, cls, -171721235)));
        LiveCueListener listener = this.controller.listener;
        GraphQLFeedback feedback = this.controller.feedback;
        // The feedback id is read from the subscriber's current feedback and is null when none is
        // stored; this call passes isSentinel as false.
        listener.onEvent(LiveEventType.LIVE_DONATION_EVENT, modelList, feedback == null ? null : feedback.getId(), false);
        ((Handler) ServiceLocator.get(2, 33956, this.controller.services)).post(new LiveDonationEventRunnable(this, event));
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
