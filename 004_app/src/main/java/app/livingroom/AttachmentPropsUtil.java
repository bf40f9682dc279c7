package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Walks up from an attachment's props to the stories it stands in: the story that owns it, the
 * outermost story of the chain, and their props.
 */
public final class AttachmentPropsUtil {
    private AttachmentPropsUtil() {
    }

    /** The props the attachment's props stand under; null at the top. */
    public static FeedProps getParentProps(FeedProps attachmentProps) {
        return attachmentProps == null ? null : attachmentProps.parent;
    }

    /** The props of the nearest story above the attachment; null when there is none. */
    public static FeedProps getParentStoryProps(FeedProps attachmentProps) {
        return StoryTreeUtil2.findAncestorOfType(attachmentProps, GraphQLStory.class);
    }

    /** The nearest story above the attachment, the one that owns it; null when there is none. */
    public static GraphQLStory getOwningStory(FeedProps attachmentProps) {
        FeedProps storyProps = getParentStoryProps(attachmentProps);
        return storyProps == null ? null : (GraphQLStory) storyProps.model;
    }

    /** The outermost story above the attachment (a shared story's sharing story); null when there is none. */
    public static GraphQLStory getRootStory(FeedProps attachmentProps) {
        GraphQLStory root = null;
        for (FeedProps props = getParentStoryProps(attachmentProps); props != null; props = StoryTreeUtil2.findAncestorOfType(props, GraphQLStory.class)) {
            root = (GraphQLStory) props.model;
        }
        return root;
    }
}
