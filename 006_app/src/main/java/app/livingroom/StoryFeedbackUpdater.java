/*
 * Applies feedback updates to a story's photo attachments. When an update is not for the story's
 * own feedback, it finds the story's attachment. It rebuilds each sub-attachment whose photo image
 * id matches the new feedback's id, placing that feedback on its media. It then builds a new story
 * whose attachment list holds only the rebuilt attachment and gives it to the holder's consumer.
 * Nothing is published when no attachment is found or it has no sub-attachments.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMediaBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.collect.ImmutableList;

public final class StoryFeedbackUpdater extends FeedbackUpdateHandlerBase {
    /**
     * ref.story is read as the current story, and consumer receives the replacement.
     */
    public final HeaderStoryHolder storyHolder;

    // replaces the feedback of the matching sub-attachment's media and republishes the story
    @Override
    public final void onEvent(Event event) {
        FeedbackUpdate feedbackUpdate = (FeedbackUpdate) event;
        GraphQLFeedback storyFeedback = ((GraphQLStory) this.storyHolder.ref.story).getFeedback();
        // An update whose id equals the story's own feedback entity id is ignored here; a story
        // with no feedback always goes on to the attachment check.
        if (storyFeedback == null || !feedbackUpdate.feedbackId.equals(storyFeedback.getEntityId())) {
            HeaderStoryHolder holder = this.storyHolder;
            GraphQLFeedback newFeedback = feedbackUpdate.feedback;
            GraphQLStoryAttachment attToUpdate = StoryAttachmentFinder.find((GraphQLStory) holder.ref.story);
            ImmutableList subAttachmentList;
            GraphQLStory newStory;
            if (attToUpdate != null && (subAttachmentList = attToUpdate.getSubAttachments()) != null && !subAttachmentList.isEmpty()) {
                ImmutableList.Builder subAttachmentListBuilder = ImmutableList.builder();
                int subAttachmentCount = subAttachmentList.size();
                for (int i = 0; i < subAttachmentCount; i++) {
                    GraphQLStoryAttachment subAttachment = (GraphQLStoryAttachment) subAttachmentList.get(i);
                    GraphQLMedia photoToUpdate = subAttachment.getMedia();
                    // Matching compares the image's entity id with the new feedback's entity id,
                    // not with feedbackId. Sub-attachments that do not match are added unchanged
                    // and stay in order.
                    if (photoToUpdate != null && photoToUpdate.getImage().getEntityId().equals(newFeedback.getEntityId())) {
                        GQLTypeModelMBuilderShapeCommon subAttachmentBuilder = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(subAttachment);
                        GQLTypeModelMediaBuilder photoBuilder = GQLTypeModelMediaBuilder.fromMedia(photoToUpdate);
                        photoBuilder.setFeedback(newFeedback);
                        subAttachmentBuilder.setMedia(photoBuilder.buildMedia());
                        subAttachment = subAttachmentBuilder.buildStoryAttachment();
                    }
                    subAttachmentListBuilder.add(subAttachment);
                }
                ImmutableList newSubAttachments = subAttachmentListBuilder.build();
                GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) holder.ref.story);
                GQLTypeModelMBuilderShapeCommon newAttachmentBuilder = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(attToUpdate);
                newAttachmentBuilder.setAttachmentList(newSubAttachments, 9);
                // The story's attachment list becomes a one-element list holding only the rebuilt
                // attachment.
                storyBuilder.setStoryList(ImmutableList.of(newAttachmentBuilder.buildStoryAttachment()), 3);
                newStory = storyBuilder.buildStory();
            } else {
                newStory = null;
            }
            // A rebuilt story is published even when no sub-attachment matched, as a copy with the
            // same sub-attachments.
            if (newStory != null) {
                this.storyHolder.consumer.apply(newStory);
                return;
            }
        }
    }

    public StoryFeedbackUpdater(HeaderStoryHolder storyHolder) {
        this.storyHolder = storyHolder;
    }
}
