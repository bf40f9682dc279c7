package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.FeedUnit;

/**
 * Finds the stories a story's props sit in. A story shown inside another story (a share) forms a
 * pair with it: the inner story's holder has the outer story above it in the props chain.
 */
public final class StereoMetadataUtil {
    private static final String TAG = "StereoMetadataUtil";

    private StereoMetadataUtil() {
    }

    private static boolean isOfType(Object value, String typeName) {
        return value instanceof FeedUnit && typeName.equals(((FeedUnit) value).getTypeName());
    }

    private static StoryAttachmentHolder asHolder(FeedProps props) {
        if (props == null || props instanceof StoryAttachmentHolder) {
            return (StoryAttachmentHolder) props;
        }
        return new StoryAttachmentHolder(props.value, props.parent);
    }

    /** The nearest story at or above the props. */
    private static <T> T getStory(FeedProps props) {
        for (FeedProps p = props; p != null; p = p.parent) {
            if (isOfType(p.value, "Story")) {
                return (T) p.value;
            }
        }
        return null;
    }

    private static StoryAttachmentHolder getContextHolder(StoryAttachmentHolder holder) {
        return holder == null ? null : asHolder(holder.parent);
    }

    /** The story the holder's story is shown in, or null when it stands on its own. */
    private static <T> T getContextStory(StoryAttachmentHolder holder) {
        FeedProps p = holder;
        while (p != null && !isOfType(p.value, "Story")) {
            p = p.parent;
        }
        return p == null ? null : getStory(p.parent);
    }

    public static boolean isContextEligible(StoryAttachmentHolder holder) {
        return holder != null && isOfType(holder.value, "Story") && ((FeedUnit) holder.value).getId() != null;
    }

    public static <T> T getStereoStory(StoryAttachmentHolder holder) {
        return getStory(holder) == null ? null : getContextStory(holder);
    }

    public static boolean hasStereoMetadata(StoryAttachmentHolder holder) {
        return getStereoStory(holder) != null;
    }

    public static boolean hasParentStereo(StoryAttachmentHolder holder) {
        return holder != null && hasStereoMetadata(getContextHolder(holder));
    }

    /** The holder of the story itself: the props when they hold the story, else the props above. */
    private static StoryAttachmentHolder getNestedHolder(StoryAttachmentHolder holder) {
        if (holder == null || isOfType(holder.value, "Story")) {
            return holder;
        }
        return getContextHolder(holder);
    }

    /** A shared story's attachment is shared through the story it is shown in. */
    public static StoryAttachmentHolder resolveStereo(StoryAttachmentHolder holder) {
        StoryAttachmentHolder nested = getNestedHolder(holder);
        if (nested != null && hasStereoMetadata(nested)) {
            StoryAttachmentHolder outer = getContextHolder(nested);
            while (outer != null && !isOfType(outer.value, "Story")) {
                outer = getContextHolder(outer);
            }
            return outer != null ? outer : holder;
        }
        return holder;
    }

    public static <T> T getStorySet(StoryAttachmentHolder holder) {
        for (FeedProps p = holder; p != null; p = p.parent) {
            if (isOfType(p.value, "StorySet")) {
                return (T) p.value;
            }
        }
        return null;
    }

    /** The feed unit at the root of the props. */
    public static FeedUnit getFeedUnit(FeedProps props) {
        FeedProps root = props;
        while (root != null && root.parent != null) {
            root = root.parent;
        }
        return root != null && root.value instanceof FeedUnit ? (FeedUnit) root.value : null;
    }

    public static void logMetadata(FeedProps storyProps) {
        Object story = getStory(storyProps);
        if (story != null && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "story " + ((FeedUnit) story).getId() + " shared in "
                    + (getContextStory(asHolder(storyProps)) != null));
        }
    }
}
