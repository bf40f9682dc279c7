/*
 * Decides eligibility in three steps. First, props must hold a GraphQLStoryAttachment. Second, its
 * story's optimistic publish state must be null, PUBLISHED or UNSET. Third, the attachment's own
 * media, or the media of any of its sub-attachments, must be objectionable according to
 * ObjectionableContentStore. The method returns as soon as one step settles the answer.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/**
 * Whether an album attachment is shown behind the objectionable-content cover: one of its photos is
 * objectionable and its story is not still being published.
 */
public final class AttachmentGateCheck {
    private AttachmentGateCheck() {
    }

    public static boolean isEligible(FeedProps props, FeedStoryPublisher publisher, ObjectionableContentStore store) {
        if (props == null || !(props.value instanceof GraphQLStoryAttachment)) {
            return false;
        }
        GraphQLFeedOptimisticPublishState state = publisher.getOptimisticState(props.getAttachedModel());
        // A null state counts the same as published. Any other state returns false before any
        // media is looked at.
        if (state != null && state != GraphQLFeedOptimisticPublishState.PUBLISHED && state != GraphQLFeedOptimisticPublishState.UNSET) {
            return false;
        }
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) props.value;
        if (ObjectionableContentStore.isObjectionableMedia(attachment.getMedia())) {
            return true;
        }
        // This expects a non-null list whose items are all GraphQLStoryAttachment; the first
        // objectionable media ends the scan.
        ImmutableList subAttachments = attachment.getSubAttachments();
        for (int i = 0; i < subAttachments.size(); i++) {
            if (ObjectionableContentStore.isObjectionableMedia(((GraphQLStoryAttachment) subAttachments.get(i)).getMedia())) {
                return true;
            }
        }
        return false;
    }
}
