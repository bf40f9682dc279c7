package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLContextualComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Extracts a comment preview from a story.
 */
public final class StoryCommentPreview
        extends FeedTypeResolver {
    public StoryCommentPreview(
            String name,
            int ordinal) {
        super(name, ordinal);
    }

    /**
     * Returns a preview of the first contextual comment of the story, or null if there is none.
     */
    @Override
    public final String resolve(Object storyObject) {
        // storyObject must be a GraphQLStory, or the cast throws ClassCastException.
        GraphQLStory story = (GraphQLStory) storyObject;
        String preview = null;
        GraphQLFeedback comments = story.getFeedback();
        if (comments != null) {
            ImmutableList topComments = comments.getModelList(184);
            if (!ListUtils.isEmpty(topComments)) {
                // Only the first entry is used, and it must be a GraphQLContextualComment.
                GraphQLContextualComment topComment = (GraphQLContextualComment) topComments.get(0);
                GraphQLComment comment = topComment.getComment();
                if (comment != null) {
                    // Check whether the comment has text.
                    if (CommentAttachmentUtil.hasBody(comment)) {
                        // Text takes priority, so a comment with both text and an attachment
                        // previews as its text.
                        preview = comment.getBody().getText();
                    } else {
                        // If not, just mention the kind of attachment (photo or sticker).
                        Object photoAttachment = CommentAttachmentUtil.findAttachment(
                                comment,
                                "Photo");
                        // The photo check comes before the sticker check, so the photo label wins
                        // if both match.
                        if (photoAttachment != null) {
                            preview = "(photo)";
                        } else if (CommentAttachmentUtil.isSticker(comment)) {
                            preview = "(sticker)";
                        }
                    }
                }
            }
        }
        // Null when there is no feedback, no first comment, or neither text nor a recognised
        // attachment.
        return preview;
    }
}
