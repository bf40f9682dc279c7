package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/**
 * Finds the story an attachment's props belong to, whose sponsorship, feedback and tracking the
 * attachment's events carry: the nearest story in the props chain, the one above it, or the root.
 */
public final class AttachmentSponsorship {
    private AttachmentSponsorship() {
    }

    /** The props of the nearest story, from props up. */
    public static FeedProps resolve(FeedProps props) {
        return StoryResolver.resolve(props);
    }

    public static FeedProps resolveStory(FeedProps props) {
        return resolve(props);
    }

    public static FeedProps resolveProps(FeedProps props) {
        return resolve(props);
    }

    public static FeedProps getStoryProps(FeedProps props) {
        return resolve(props);
    }

    public static FeedProps getSponsoredProps(FeedProps props) {
        return resolve(props);
    }

    public static FeedProps getSponsorProps(FeedProps props) {
        return resolve(props);
    }

    /** Props for a story that is not inside another unit. */
    public static FeedProps getSponsoredProps(GraphQLStory story) {
        return story == null ? null : FeedProps.of(story);
    }

    public static FeedProps fromStory(GraphQLStory story) {
        return getSponsoredProps(story);
    }

    /** The props of the story that holds the attachment props, above the attachment itself. */
    public static FeedProps resolveParent(FeedProps props) {
        return StoryResolver.resolveParent(props);
    }

    public static FeedProps fromAttachment(FeedProps attachmentProps) {
        return resolveParent(attachmentProps);
    }

    public static FeedProps getParentProps(FeedProps props) {
        return props == null ? null : props.parent;
    }

    /** The outermost props of the chain. */
    public static FeedProps fromProps(FeedProps props) {
        FeedProps root = props;
        while (root != null && root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    public static GraphQLStory getStory(FeedProps props) {
        return StoryResolver.resolveStory(props);
    }

    public static GraphQLStory getStoryOrNull(FeedProps props) {
        return getStory(props);
    }

    public static GraphQLStory getSponsoredData(FeedProps props) {
        return getStory(props);
    }

    public static GraphQLStory getRootStory(FeedProps props) {
        return StoryResolver.getRootStory(props);
    }

    public static GraphQLFeedback getFeedback(FeedProps props) {
        GraphQLStory story = getStory(props);
        return story == null ? null : story.getFeedback();
    }

    /** What a unit part is keyed by: its story, or the unit itself when it is not in a story. */
    public static ModelKey getModelKey(FeedProps props) {
        GraphQLStory story = getStory(props);
        if (story != null) {
            return story;
        }
        return props != null && props.value instanceof ModelKey ? (ModelKey) props.value : null;
    }

    /** Props for the story's first attachment, under the story's own props. */
    public static FeedProps find(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
        if (attachments == null || attachments.isEmpty()) {
            return null;
        }
        return FeedProps.of(story).withChild(attachments.get(0));
    }

    public static FeedProps findAttachment(GraphQLStory story) {
        return find(story);
    }

    public static GraphQLStory getStory(StoryAttachmentHolder holder) {
        return StoryResolver.resolveStory(holder);
    }

    public static GraphQLStory getSponsoredStory(StoryAttachmentHolder holder) {
        return getStory(holder);
    }

    /** The holder of the story that the attachment holder belongs to. */
    public static StoryAttachmentHolder getSponsoredAttachment(StoryAttachmentHolder holder) {
        return StoryResolver.resolveHolder(holder);
    }
}
