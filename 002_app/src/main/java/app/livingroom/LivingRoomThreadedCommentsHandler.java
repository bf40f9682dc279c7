/*
 * Passes the threaded comment subscription's results and failures to the controller's listener.
 * The listener is read again on each call, so once the controller's callback is cleared, nothing
 * more is delivered.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Collections;

/**
 * Hands each threaded comment the living room subscription brings to the controller's listener,
 * as a comment of the feedback subscribed to.
 */
public final class LivingRoomThreadedCommentsHandler implements ResultCallback6 {
    public final LivingRoomThreadedCommentsController controller;

    public LivingRoomThreadedCommentsHandler(LivingRoomThreadedCommentsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        // Each result is converted to a GraphQLComment and wrapped as one comment item. It goes
        // out as a one-element list tagged with the controller's feedback id.
        CommentItem comment = result == null ? null : CommentItem.fromComment(ModelConverter.convert(result, GraphQLComment.class, 199770217));
        LiveCueListener listener = this.controller.callback;
        if (comment != null && listener != null) {
            listener.onEvent(LiveEventType.LIVE_COMMENT_EVENT, Collections.singletonList(comment), this.controller.feedbackId, false);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LiveCueListener listener = this.controller.callback;
        if (listener != null) {
            // Failures are reported under the same live comment event type as the comments.
            listener.onError(LiveEventType.LIVE_COMMENT_EVENT, throwable, false);
        }
    }
}
