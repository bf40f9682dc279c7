/*
 * Posted by LiveEventsTickerListener for one pinned comment, and adds that comment to the
 * announcement controller unless its story id conflicts with what the controller currently shows.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

public final class TickerEventDispatchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.ticker.LiveEventsTickerController$6$1";
    public final LiveEventsTickerListener listener;
    public final String storyId;
    public final CommentItem tickerEvent;

    public TickerEventDispatchTask(LiveEventsTickerListener liveEventsTickerListener, String str, CommentItem commentItem) {
        this.listener = liveEventsTickerListener;
        this.storyId = str;
        this.tickerEvent = commentItem;
    }

    @Override
    public final void run() {
        AnnouncementController announcementController = this.listener.controller;
        Integer num = announcementController.queueType;
        // Drop events that belong to a different story than the one shown.
        if (num == VisibilityState2.MEDIUM) {
            // For the medium tab, the check uses the media's feedback id; when there is no source,
            // media or feedback id, the comment is kept.
            String feedbackId = null;
            LiveCommentContext queueSource = announcementController.queueSource;
            GraphQLMedia graphQLMedia;
            if (queueSource == null) {
                graphQLMedia = null;
            } else {
                graphQLMedia = StoryAttachmentFinder.findMedia(queueSource.getStory());
            }
            if (graphQLMedia != null && graphQLMedia.getFeedback() != null) {
                feedbackId = graphQLMedia.getFeedback().getId();
            }
            // For example, feedback id "a" with storyId "b" drops the comment, while a null
            // feedback id keeps it.
            if (feedbackId != null && !feedbackId.equals(this.storyId)) {
                return;
            }
        } else if (num == VisibilityState2.SMALL) {
            // The small tab compares against the current list item's id instead, again keeping the
            // comment when that id is unknown.
            EventsListItem eventsListItem = announcementController.currentItem;
            String itemId = eventsListItem != null ? eventsListItem.getItemId() : null;
            if (itemId != null && !itemId.equals(this.storyId)) {
                return;
            }
        }
        // Any other tab type reaches this line without a check.
        AnnouncementController.addComment(this.listener.controller, this.tickerEvent);
    }
}
