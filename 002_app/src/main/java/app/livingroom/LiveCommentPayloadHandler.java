package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Hands each comment the live comment subscription delivers, or its failure, to the subscriber's
 * listener as a LIVE_COMMENT_EVENT.
 */
public final class LiveCommentPayloadHandler implements ResultCallback6 {
    public final LivingRoomFeedbackSubscriber subscriber;

    public LiveCommentPayloadHandler(LivingRoomFeedbackSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object comment) {
        // Takes the subscriber's lock, the one its start and stop hold, while reading its listener.
        synchronized (this.subscriber) {
            LiveCueListener listener = this.subscriber.streamConfig;
            if (comment != null && listener != null) {
                listener.onEvent(LiveEventType.LIVE_COMMENT_EVENT, ImmutableList.of(comment), this.subscriber.feedbackId, false);
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this.subscriber) {
            LiveCueListener listener = this.subscriber.streamConfig;
            if (listener != null) {
                listener.onError(LiveEventType.LIVE_COMMENT_EVENT, error, false);
            }
        }
    }
}
