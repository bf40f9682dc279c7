/*
 * Completes a feedback fetch that the controller started. Both success and failure clear the
 * controller's pending fetch. A success passes the feedback to the listener only when both the
 * listener and the feedback are present.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the fetched feedback of the living room's current story to the controller's listener,
 * while the listener is still there.
 */
public final class LivingRoomFeedbackResultCallback implements FutureCallback {
    public final LivingRoomFeedbackController controller;

    public LivingRoomFeedbackResultCallback(LivingRoomFeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        // Cleared first on both paths, so the controller stops holding this fetch as pending
        // whatever the result turns out to be.
        this.controller.pendingFetch = null;
        Object value = result == null ? null : ((GraphQLResult) result).mState;
        // The result's state may be a whole story, whose feedback is taken, or the feedback
        // itself. Any other state, or a null result, yields null, and then nothing is delivered.
        GraphQLFeedback feedback = value instanceof GraphQLStory ? ((GraphQLStory) value).getFeedback()
                : value instanceof GraphQLFeedback ? (GraphQLFeedback) value : null;
        // The listener is read from its reference at delivery time. The update is tagged with the
        // story id the controller holds at that moment.
        LivingRoomFeedbackListener listener = this.controller.listenerRef == null ? null : (LivingRoomFeedbackListener) this.controller.listenerRef.get();
        if (listener != null && feedback != null) {
            listener.onFeedbackUpdated(this.controller.storyId, feedback);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.controller.pendingFetch = null;
    }
}
