package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

/**
 * Finds a story's main attachment, its first one, and that attachment's media.
 */
public final class StoryAttachmentFinder {
    private StoryAttachmentFinder() {
    }

    /** The story's first attachment, or null for no story or no attachments. */
    public static GraphQLStoryAttachment findAttachment(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        List<GraphQLStoryAttachment> attachments = story.getAttachments();
        return attachments == null || attachments.isEmpty() ? null : attachments.get(0);
    }

    /**
     * The cards of a multi-card story: the sub-attachments of its first attachment; empty when it
     * has none.
     */
    public static List<GraphQLStoryAttachment> findAll(GraphQLStory story) {
        GraphQLStoryAttachment attachment = findAttachment(story);
        return attachment == null ? java.util.Collections.<GraphQLStoryAttachment>emptyList() : (List<GraphQLStoryAttachment>) attachment.getSubAttachments();
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        return findAttachment(story);
    }

    public static GraphQLStoryAttachment findFirstAttachment(GraphQLStory story) {
        return findAttachment(story);
    }

    public static GraphQLStoryAttachment find(GraphQLStory story) {
        return findAttachment(story);
    }

    public static GraphQLStoryAttachment getAttachment(GraphQLStory story) {
        return findAttachment(story);
    }

    public static GraphQLStoryAttachment getPrimaryAttachment(GraphQLStory story) {
        return findAttachment(story);
    }

    public static boolean hasAttachment(GraphQLStory story) {
        return findAttachment(story) != null;
    }

    /** Whether the story's first attachment is drawn as a photo. */
    public static boolean isPhotoStory(GraphQLStory story) {
        GraphQLStoryAttachment attachment = findAttachment(story);
        List<?> styles = attachment == null ? null : attachment.getStyles();
        return styles != null && styles.contains(GraphQLStoryAttachmentStyle.PHOTO);
    }

    /** The media of the story's first attachment, or null. */
    /** The story whose attachment shows: the story it shares, or the story itself. */
    public static GraphQLStory findAttachmentStory(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        GraphQLStory attached = story.getAttachedStory();
        return attached != null ? attached : story;
    }

    /** The story's first actor; null when it has none. */
    public static com.facebook.graphql.model.GraphQLActor findActor(GraphQLStory story) {
        return story == null || story.AIo().isEmpty() ? null : (com.facebook.graphql.model.GraphQLActor) story.AIo().get(0);
    }

    public static GraphQLMedia findMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = findAttachment(story);
        return attachment == null ? null : attachment.getMedia();
    }

    public static GraphQLMedia getMedia(GraphQLStory story) {
        return findMedia(story);
    }

    /** The image of the story's first attachment media, or null. */
    public static GraphQLImage findImage(GraphQLStory story) {
        GraphQLMedia media = findMedia(story);
        return media == null ? null : media.getImage();
    }
}
