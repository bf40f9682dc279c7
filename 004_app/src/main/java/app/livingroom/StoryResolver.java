package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Walks a feed props chain (a unit, then the units that hold it) to the story a part belongs to:
 * the nearest story, the story of the holder above, or the outermost story.
 */
public final class StoryResolver {
    private StoryResolver() {
    }

    /** The nearest props, from props up, whose value is a story; null when none is. */
    public static FeedProps resolve(FeedProps props) {
        for (FeedProps p = props; p != null; p = p.parent) {
            if (p.value instanceof GraphQLStory) {
                return p;
            }
        }
        return null;
    }

    public static GraphQLStory resolveStory(FeedProps props) {
        FeedProps storyProps = resolve(props);
        return storyProps == null ? null : (GraphQLStory) storyProps.value;
    }

    /** The nearest story props above props itself. */
    public static FeedProps resolveParent(FeedProps props) {
        return props == null ? null : resolve(props.parent);
    }

    /** The outermost story of the chain. */
    /** The story tree the props sit in, read from their root story; null without one. */
    public static GraphStoryTree getStoryTree(FeedProps props) {
        return getRootStory(props);
    }

    public static GraphQLStory getRootStory(FeedProps props) {
        GraphQLStory root = null;
        for (FeedProps p = props; p != null; p = p.parent) {
            if (p.value instanceof GraphQLStory) {
                root = (GraphQLStory) p.value;
            }
        }
        return root;
    }

    public static StoryAttachmentHolder resolveHolder(StoryAttachmentHolder holder) {
        for (FeedProps h = holder; h != null; h = h.parent) {
            if (h.value instanceof GraphQLStory) {
                return asHolder(h);
            }
        }
        return null;
    }

    private static StoryAttachmentHolder asHolder(FeedProps props) {
        return props instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) props
                : new StoryAttachmentHolder(props.value, props.parent);
    }

    public static StoryAttachmentHolder getStoryHolder(StoryAttachmentHolder holder) {
        return resolveHolder(holder);
    }

    public static GraphQLStory resolveStory(StoryAttachmentHolder holder) {
        StoryAttachmentHolder storyHolder = resolveHolder(holder);
        return storyHolder == null ? null : (GraphQLStory) storyHolder.value;
    }

    public static StoryAttachmentHolder getParentHolder(StoryAttachmentHolder holder) {
        return holder == null || holder.parent == null ? null : asHolder(holder.parent);
    }

    /** The story that holds holder's unit: the nearest story above holder itself. */
    public static GraphQLStory getParentStory(StoryAttachmentHolder holder) {
        return holder == null ? null : resolveStory(holder.parent);
    }

    /** The nearest comment, from holder up. */
    public static GraphQLComment getComment(StoryAttachmentHolder holder) {
        for (FeedProps h = holder; h != null; h = h.parent) {
            if (h.value instanceof GraphQLComment) {
                return (GraphQLComment) h.value;
            }
        }
        return null;
    }
}
