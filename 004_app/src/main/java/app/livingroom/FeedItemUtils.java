package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * Reads feed props chains: the story a part belongs to, its parent, root and shared stories, the
 * props of its first attachment, and whether the story is an ad.
 */
public final class FeedItemUtils {
    private FeedItemUtils() {
    }

    /** The story's tracking codes as the text sent with a click from it; null for no props. */
    public static String getMetadata(FeedProps props) {
        return props == null ? null : String.valueOf(ArrayNodeFactory.create(props));
    }

    public static FeedProps getStoryProps(FeedProps props) {
        return StoryResolver.resolve(props);
    }

    public static FeedProps resolveProps(FeedProps props) {
        return StoryResolver.resolve(props);
    }

    public static FeedProps unwrapStory(FeedProps props) {
        return StoryResolver.resolve(props);
    }

    public static FeedProps getFeedProps(FeedProps props) {
        return StoryResolver.resolve(props);
    }

    /** Props for a unit that stands on its own in the feed. */
    public static FeedProps getFeedProps(FeedUnit unit) {
        return unit == null ? null : FeedProps.of(unit);
    }

    public static FeedProps getStoryOf(FeedUnit unit) {
        return getFeedProps(unit);
    }

    public static FeedProps toFeedProps(GraphQLStory story) {
        return story == null ? null : FeedProps.of(story);
    }

    /** The stereo id of the story's page (stereo_id), under a key of its own; null until set. */
    public static String getStereoId(FeedProps props) {
        GraphQLStory story = getStory(props);
        return story == null ? null : story.getString2("stereo_id".hashCode(), 0);
    }

    public static GraphQLStory getStory(FeedProps props) {
        return StoryResolver.resolveStory(props);
    }

    /** The innermost story of the chain. */
    public static GraphQLStory getLeafStory(FeedProps props) {
        return getStory(props);
    }

    /** Whether videos may be chained after the story's: it has a video and is no ad. */
    public static boolean isChainable(FeedProps props) {
        GraphQLStory story = props == null ? null : getStory(props);
        return story != null && !story.hasSponsoredImpression() && StoryAttachmentFinder.findMedia(story) != null;
    }

    /** Whether the story is shown inside another story, such as the one a reshare shares. */
    public static boolean isInlineStory(FeedProps props) {
        return getParentStory(props) != null;
    }

    public static GraphQLStory getParentStory(FeedProps props) {
        FeedProps parent = StoryResolver.resolveParent(props);
        return parent == null ? null : (GraphQLStory) parent.value;
    }

    public static GraphQLStory getRootStory(FeedProps props) {
        return StoryResolver.getRootStory(props);
    }

    /** The story that the nearest story shares, if it is a reshare. */
    public static GraphQLStory getSharedStory(FeedProps props) {
        GraphQLStory story = getStory(props);
        return story == null ? null : story.getSharedStory();
    }

    /** The outermost props of the chain. */
    public static FeedProps getRootProps(FeedProps props) {
        FeedProps root = props;
        while (root != null && root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** The story the props hold themselves; null when they hold something else (a story set, an attachment). */
    public static GraphQLStory getPrimaryStory(FeedProps props) {
        return props != null && props.value instanceof GraphQLStory ? (GraphQLStory) props.value : null;
    }

    /** The nearest story set the props or their parents hold; null when there is none. */
    public static com.facebook.graphql.model.GraphQLStorySet getStorySetFromHolder(FeedProps props) {
        for (FeedProps holder = props; holder != null; holder = holder.parent) {
            if (holder.value instanceof com.facebook.graphql.model.GraphQLStorySet) {
                return (com.facebook.graphql.model.GraphQLStorySet) holder.value;
            }
        }
        return null;
    }

    public static FeedProps getRootHolder(FeedProps props) {
        return getRootProps(props);
    }

    /** Props for the first attachment of the nearest story, under that story's props. */
    public static FeedProps getAttachmentProps(FeedProps props) {
        FeedProps storyProps = StoryResolver.resolve(props);
        if (storyProps == null) {
            return null;
        }
        ImmutableList<GraphQLStoryAttachment> attachments = ((GraphQLStory) storyProps.value).getAttachments();
        if (attachments == null || attachments.isEmpty() || attachments.get(0) == null) {
            return null;
        }
        return storyProps.withChild(attachments.get(0));
    }

    public static FeedProps findAttachment(FeedProps props) {
        return getAttachmentProps(props);
    }

    public static FeedProps getStoryAttachment(FeedProps props) {
        return getAttachmentProps(props);
    }

    public static boolean isSponsored(GraphQLStory story) {
        return story != null && story.isSponsored();
    }

    public static boolean isSponsored(FeedProps props) {
        return isSponsored(getStory(props));
    }

    /** Whether the story's media was flagged, so its title is marked for the flagged cover. */
    public static boolean isFlagged(FeedProps props) {
        GraphQLStory story = getStory(props);
        GraphQLMedia media = story == null ? null : StoryAttachmentFinder.getMedia(story);
        return media != null && media.isFlagged();
    }

    /** Whether the story carries a label, which its header shows in bold before the rest. */
    public static boolean hasLabel(FeedProps props) {
        GraphQLStory story = getStory(props);
        return story != null && story.getLabel() != null;
    }

    /** Whether the story's header shows its primary attachment's label in place of its place or title. */
    public static boolean isAttachmentVariant(FeedProps props) {
        return StoryUtil.getPrimaryAttachment(props) != null;
    }

    public static String getStoryId(FeedProps props) {
        GraphQLStory story = getStory(props);
        return story == null ? null : story.getId();
    }

    /** Whether the props hold a story shared from a throwback (one with a throwback action link). */
    public static boolean isThrowback(FeedProps props) {
        return props != null && props.value instanceof GraphQLStory
                && StoryActionLinks.getActionLink((GraphQLStory) props.value, "GoodwillThrowbackActionLink") != null;
    }

    /** Whether the props' media carries its own spherical projection metadata. */
    public static boolean hasEmbeddedProjection(FeedProps props) {
        GraphQLMedia media = getPropsMedia(props);
        return media != null && media.isSphericalVideo() && !Strings.isNullOrEmpty(media.getProjectionData());
    }

    /** The stereo layout the props' media is stored in ("stereo_layout"), or null. */
    public static String getStereoLayoutValue(FeedProps props) {
        GraphQLMedia media = getPropsMedia(props);
        // 288815441 is the hash of "stereo_layout".
        return media == null ? null : media.getStringField(288815441);
    }

    private static GraphQLMedia getPropsMedia(FeedProps props) {
        Object value = props == null ? null : props.value;
        if (value instanceof GraphQLStoryAttachment) {
            return ((GraphQLStoryAttachment) value).getMedia();
        }
        if (value instanceof GraphQLStory) {
            GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getFirstAttachment((GraphQLStory) value);
            return attachment == null ? null : attachment.getMedia();
        }
        return null;
    }

    /** A story shown inside another story. */
    public static boolean hasStereoMetadata(FeedProps props) {
        return props != null && StereoMetadataUtil.hasStereoMetadata(props instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) props : new StoryAttachmentHolder(props.value, props.parent));
    }

    /** Whether the props' story is laid out in stereo: it carries a stereo layout model. */
    public static boolean isStereo(FeedProps props) {
        return props != null && props.model instanceof GraphQLStory
                && StereoLayoutMapper.getStereoLayout((GraphQLStory) props.model).layoutModel != null;
    }

    public static boolean hasMediaItems(StoryAttachmentHolder holder) {
        return StoryMediaHelper.hasMedia(holder);
    }
}
