/*
 * Posts a CommentReplyEvent to an EventBus11 for a feedback/comment pair. The event is keyed by
 * the feedback's id, or by its legacy API post id when the id is null.
 */
package app.livingroom;

public final class PlaceRecommendationWriter {
    private final EventBus11 queue;

    public PlaceRecommendationWriter(InjectorContext context) {
        this.queue = EventBus11.getInstance(context);
    }

    public final void enqueueRecommendation(FeedbackCommentPair pair) {
        if (pair != null) {
            String eventId = pair.feedback.getId();
            if (eventId == null) {
                eventId = pair.feedback.getLegacyApiPostId();
            }
            // When the pair is null, or both ids are null, nothing is posted.
            if (eventId != null) {
                this.queue.post(new CommentReplyEvent(pair.comment, eventId));
            }
        }
    }
}
