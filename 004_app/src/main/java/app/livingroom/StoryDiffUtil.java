package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Objects;

/** Compares stories for list diffs, and tells the kinds of their attachments apart. */
public final class StoryDiffUtil {
    public static final int ATTACHMENT_NONE = 0;
    public static final int ATTACHMENT_PHOTO = 1;
    public static final int ATTACHMENT_VIDEO = 2;
    public static final int ATTACHMENT_OTHER = 3;

    /** The same story when both have one id (both null: only the same object). */
    public static boolean areItemsSame(GraphQLStory previous, GraphQLStory next) {
        if (previous == next) {
            return true;
        }
        if (previous == null || next == null || previous.getId() == null) {
            return false;
        }
        return previous.getId().equals(next.getId());
    }

    /** Unchanged when the two stories hold equal data. */
    public static boolean areContentsSame(GraphQLStory previous, GraphQLStory next) {
        return Objects.equals(previous, next);
    }

    /** The kind of the story's first attachment: none, a photo, a video, or something else. */
    public static int getAttachmentType(FeedProps props) {
        GraphQLStory story = (GraphQLStory) props.value;
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentUtil2.getFirstAttachment(story);
        if (attachment == null) {
            return ATTACHMENT_NONE;
        }
        GraphQLMedia media = attachment.getMedia();
        if (media == null) {
            return ATTACHMENT_OTHER;
        }
        return media.isVideo() ? ATTACHMENT_VIDEO : "Photo".equals(media.getTypeName()) ? ATTACHMENT_PHOTO : ATTACHMENT_OTHER;
    }
}
