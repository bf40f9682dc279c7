/*
 * Every attachment and media lookup goes through getFirstAttachment. That method relies on
 * getAttachments, which returns an empty immutable list for a null story or a null attachment
 * list, so callers never get a null list. Most of the other methods are aliases that return the
 * first attachment or its media. getAttachedMediaHolder looks at the attached story instead of the
 * story itself.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** A story's attachments, its first attachment, and the media that attachment shows. */
public final class StoryAttachmentUtil2 {
    private StoryAttachmentUtil2() {
    }

    public static List<GraphQLStoryAttachment> getAttachments(GraphQLStory story) {
        // A null story and a story without attachments both end up as an empty list rather than
        // null.
        if (story == null || story.getAttachments() == null) {
            return ImmutableList.of();
        }
        return story.getAttachments();
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        List<GraphQLStoryAttachment> attachments = getAttachments(story);
        // Since getAttachments never returns null, only the empty check is needed here.
        return attachments.isEmpty() ? null : attachments.get(0);
    }

    public static GraphQLStoryAttachment findAttachment(GraphQLStory story) {
        return getFirstAttachment(story);
    }

    public static GraphQLStoryAttachment findFirstAttachment(GraphQLStory story) {
        return getFirstAttachment(story);
    }

    /** The tree the social player's text about the story is read from: its first attachment. */
    public static GraphQLStoryAttachment findSocialPlayerTree(GraphQLStory story) {
        // Returns the same first attachment as getFirstAttachment.
        return findAttachment(story);
    }

    public static GraphQLStoryAttachment getAttachment(GraphQLStory story) {
        return getFirstAttachment(story);
    }

    public static GraphQLStoryAttachment getStoryAttachment(GraphQLStory story) {
        return getFirstAttachment(story);
    }

    public static GraphQLStoryAttachment getProfileAttachment(GraphQLStory story) {
        return getFirstAttachment(story);
    }

    /** The first attachment of the story's attached story when it holds media; null otherwise. */
    public static GraphQLStoryAttachment getAttachedMediaHolder(GraphQLStory story) {
        // A null story short-circuits to null. A null attached story goes through getAttachments
        // and yields an empty list, so the result is also null.
        GraphQLStoryAttachment attachment = story == null ? null : getFirstAttachment(story.getAttachedStory());
        // An attachment that has no media counts as no holder.
        return attachment == null || attachment.getMedia() == null ? null : attachment;
    }

    /** The media of the story's first attachment. */
    public static GraphQLMedia getMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = getFirstAttachment(story);
        // A story without attachments gives null media, as does an attachment without media.
        return attachment == null ? null : attachment.getMedia();
    }

    public static GraphQLMedia getMediaFromStory(GraphQLStory story) {
        return getMedia(story);
    }

    public static GraphQLMedia getFirstMedia(GraphQLStory story) {
        return getMedia(story);
    }

    public static GraphQLMedia getPrimaryMedia(GraphQLStory story) {
        return getMedia(story);
    }
}
