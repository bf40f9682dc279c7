package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** What a feed story says about who posted it, its url and what it shares; the story service (9602). */
public final class StoryUtil {
    /** The viewer context in effect now, looked up on each get. */
    public final Provider<ViewerContext> viewerContextProvider;
    public final InjectorLike injector;

    public StoryUtil(final InjectorLike injector) {
        this.injector = injector;
        this.viewerContextProvider = () -> (ViewerContext) ServiceLocator.getServiceById(17122, injector);
    }

    private static GraphQLActor poster(GraphQLStory story) {
        ImmutableList<GraphQLActor> actors = story == null ? null : story.getActors();
        return actors == null || actors.isEmpty() ? null : actors.get(0);
    }

    /** The id of the story's first actor, or null when it has none. */
    /** The tracking params of a comment app opened from a story: the styles actions, and whether a seller replies. */
    public static String buildTrackingParams(String stylesActions, boolean isSellerReply) {
        return "{\"styles_actions\":\"" + stylesActions + "\",\"is_seller_reply\":" + isSellerReply + "}";
    }

    /** The text a story without a message shows instead: its title; null when it has none. */
    public static GraphQLTextWithEntities getFallbackText(GraphQLStory story) {
        return story.getTitle();
    }

    public static String getPosterId(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor == null ? null : actor.getId();
    }

    /** A story made on this device that the server has given no id yet: it has a local key only. */
    public static boolean isLocalStory(GraphQLStory story) {
        return story.getLocalStoryKey() != null && story.getId() == null;
    }

    public static boolean isPageStory(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor != null && "Page".equals(actor.getTypeName());
    }

    public static boolean isUserStory(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor != null && "User".equals(actor.getTypeName());
    }

    /** Whether the story exists on the server, so updates to it can be subscribed to. */
    public static boolean isSubscribable(GraphQLStory story) {
        return story != null && story.getId() != null;
    }

    /** The story's id, which keys its comments and feedback sessions. */
    public static String getStoryId(GraphQLStory story) {
        return story == null ? null : story.getId();
    }

    /** The story's tracking data, which feed logging identifies the story by. */
    public static String getStoryData(GraphQLStory story) {
        return story == null ? null : story.getTrackingTag();
    }

    public static StoryUtil getInstance(InjectorLike injector) {
        return new StoryUtil(injector);
    }

    /** Whether the viewer acts as a page rather than as a person. */
    /** A story posted here and not yet on the server waits before its video is prefetched. */
    public final boolean shouldDeferUpdate(GraphQLStory story) {
        return isLocalStory(story);
    }

    public final boolean isPageAdmin() {
        ViewerContext viewerContext = this.viewerContextProvider.get();
        return viewerContext != null && viewerContext.mIsPageContext;
    }

    public final String getStoryId(FeedProps props) {
        return getStoryId(FeedItemUtils.getStory(props));
    }

    /** The story's own url, which is what a share or a link to the story carries. */
    public static String getShareUrl(GraphQLStory story) {
        return story == null ? null : story.getLocalStoryKey();
    }

    public static String getShareUrl(FeedProps props) {
        return getShareUrl(FeedItemUtils.getStory(props));
    }

    /** The feedback a story's footer acts on: the story's feedback while it takes feedback; null otherwise. */
    public static GraphQLFeedback getFooterTarget(FeedProps props) {
        GraphQLStory story = FeedItemUtils.getStory(props);
        GraphQLFeedback feedback = story == null ? null : story.getFeedback();
        return feedback != null && feedback.isFeedbackEnabled() ? feedback : null;
    }

    public static boolean hasShareUrl(GraphQLStory story) {
        return getShareUrl(story) != null;
    }

    /** The url of the story the attachment holder belongs to, as sent along with a share. */
    public static String buildShareUrl(StoryAttachmentHolder holder) {
        return getShareUrl(AttachmentSponsorship.getStory(holder));
    }

    /** The name shown with the story's link: its poster's. */
    public static String getShareName(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor == null ? null : actor.getDisplayName();
    }

    /** What the story shares, when it is a share. */
    public static BaseModelWithTree findShareTree(GraphQLStory story) {
        return story == null ? null : story.getEntity();
    }

    /** The story is a share of something else. */
    public static boolean isShareStory(GraphQLStory story) {
        return findShareTree(story) != null;
    }

    public static boolean isPhotoPost(GraphQLStory story) {
        return AttachmentStyleChecker.hasStyle(StoryAttachmentUtil2.getAttachment(story), GraphQLStoryAttachmentStyle.PHOTO);
    }

    public static boolean isVideoPost(GraphQLStory story) {
        return AttachmentStyleChecker.isVideo(StoryAttachmentUtil2.getAttachment(story));
    }

    public static boolean isAlbumPost(GraphQLStory story) {
        return AttachmentStyleChecker.hasStyle(StoryAttachmentUtil2.getAttachment(story), GraphQLStoryAttachmentStyle.ALBUM);
    }

    public static boolean isAd(GraphQLStory story) {
        return story != null && story.isSponsored();
    }

    /** The story sells something: its first attachment is a commerce or group-sale item. */
    public static boolean isCommerce(GraphQLStory story) {
        GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getAttachment(story);
        return AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.COMMERCE_ATTACHMENT)
                || AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM)
                || AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM_CONDENSED);
    }

    public static String getAdId(GraphQLStory story) {
        return story == null ? null : story.getId();
    }

    /** The story's first attachment plays as a video. */
    public static boolean isVideoStory(GraphQLStory story) {
        GraphQLMedia media = StoryAttachmentFinder.getMedia(story);
        return media != null && media.getPlayableUrl() != null;
    }

    /** The length of the video the story's first attachment plays, in seconds; 0 when none. */
    public static int getDuration(GraphQLStory story) {
        GraphQLMedia media = StoryAttachmentFinder.getMedia(story);
        return media == null ? 0 : media.getDurationMs() / 1000;
    }

    /** The story an edge carries, or null when its unit is not a story. */
    public static GraphQLStory getStory(GraphQLFeedUnitEdge edge) {
        FeedUnit unit = edge == null ? null : edge.getFeedUnit();
        return unit instanceof GraphQLStory ? (GraphQLStory) unit : null;
    }

    /** Two units are the same when they are one object or share a cache id. */
    public static boolean isSameFeedUnit(FeedUnit unit, FeedUnit other) {
        if (unit == other) {
            return true;
        }
        if (unit == null || other == null) {
            return false;
        }
        String cacheId = unit.getCacheId();
        return cacheId != null && cacheId.equals(other.getCacheId());
    }

    public final boolean isSponsoredStory(GraphQLStory story) {
        return story != null && story.isSponsored();
    }

    /**
     * The text that names who reacted to the feedback: the story's own actor text when asked for,
     * else the feedback's summary; absent when there is none.
     */
    public final Optional<GraphQLTextWithEntities> getActorText(GraphQLFeedback feedback, boolean useStoryActorText) {
        if (feedback == null) {
            return Optional.absent();
        }
        return Optional.fromNullable(useStoryActorText ? feedback.getStoryText() : feedback.getSummary());
    }

    /** A story the feedback header may speak of: one with an id and feedback. */
    public static boolean isStoryValid(StoryUtil storyUtil, GraphQLStory story) {
        return story != null && story.getId() != null && isFeedbackValid(storyUtil, story.getFeedback());
    }

    public static boolean isFeedbackValid(StoryUtil storyUtil, GraphQLFeedback feedback) {
        return feedback != null && feedback.getId() != null;
    }

    /** The number of comments on the story's feedback; 0 without feedback. */
    public static int getCommentCount(GraphQLStory story) {
        GraphQLFeedback feedback = story == null ? null : story.getFeedback();
        return feedback == null ? 0 : feedback.getCommentCount();
    }

    public static boolean hasFeedbackCount(GraphQLStory story) {
        return getCommentCount(story) > 0;
    }

    public final FeedProps getFeedProps(GraphQLStory story) {
        return story == null ? null : FeedProps.of(story);
    }

    /** How deep the props sit below the unit at the top of their chain: 0 for the unit itself. */
    public final int getPosition(FeedProps props) {
        int position = 0;
        for (FeedProps parent = props == null ? null : props.parent; parent != null; parent = parent.parent) {
            position++;
        }
        return position;
    }

    /** Sharing shows for a story that can be shared; the feature flags leave it on. */
    public static boolean isShareEnabled(GraphQLStory story, GatekeeperStore2 gatekeepers) {
        return canShare(story);
    }

    /** Whether the story's header may offer its share action: the story can be shared. */
    public static boolean hasShareAction(GraphQLStory story, GatekeeperStore gatekeepers) {
        return canShare(story);
    }

    /** How many times the story's video was played, under a key of its own; 0 without a video. */
    public static int getCount(GraphQLStory story) {
        GraphQLMedia media = story == null ? null : StoryAttachmentFinder.getMedia(story);
        return media == null ? 0 : media.getInt("play_count".hashCode());
    }

    /**
     * The style info of the story's primary attachment, whose flags pick the header's story label
     * (under a key of its own); null without an attachment or style info.
     */
    public static GQLTypeModelWTreeShape1S0000000 getPrimaryAttachment(FeedProps props) {
        GraphQLStory story = FeedItemUtils.getStory(props);
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentFinder.getPrimaryAttachment(story);
        return attachment == null ? null : attachment.getModel("style_infos".hashCode());
    }

    /** A story can be shared when it is there and has a url to share. */
    public static boolean canShare(GraphQLStory story) {
        return story != null && hasShareUrl(story);
    }

    /** The id a share of the story goes by: the story's id. */
    public static String getShareableId(GraphQLStory story) {
        return story == null ? null : story.getId();
    }

    /** The props of the story's first attachment, below the story's; null when it has none. */
    public final FeedProps findAttachment(GraphQLStory story) {
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment(story);
        return attachment == null ? null : FeedProps.of(story).withChild(attachment);
    }

    /** The id a share of the props' story goes by: the story's id. */
    public static String getPrimaryId(FeedProps props) {
        GraphQLStory story = FeedItemUtils.getStory(props);
        return story == null ? null : story.getId();
    }

    /** The story's legacy API id, for stories that have no id of their own. */
    public static String getFallbackId(FeedProps props) {
        GraphQLStory story = FeedItemUtils.getStory(props);
        return story == null ? null : story.getLegacyStoryId();
    }

    /** The nearest props, from these up, whose story has a url to share; else the props given. */
    public static FeedProps withShareUrl(FeedProps props) {
        for (FeedProps current = props; current != null; current = current.parent) {
            if (current.value instanceof GraphQLStory && hasShareUrl((GraphQLStory) current.value)) {
                return current;
            }
        }
        return props;
    }

    /** What the props' story shares, when it is a share. */
    public static BaseModelWithTree getShareTarget(FeedProps props) {
        return findShareTree(FeedItemUtils.getStory(props));
    }

    /** The story shares a link to an outside page. */
    public static boolean isLinkShare(GraphQLStory story) {
        GraphQLEntity shared = story == null ? null : story.getEntity();
        return shared != null && "ExternalUrl".equals(shared.getTypeName());
    }

    /** Whether the story can be shared into a group: a story with a share link that is no ad. */
    public final boolean canShareToGroup(GraphQLStory story) {
        return story != null && hasShareUrl(story) && !isAd(story);
    }

    /** A story the shared-to-Messenger nux may speak of: one that can be shared. */
    public static boolean isEligibleStory(GraphQLStory story) {
        return canShare(story);
    }

    /** Whether the viewer sent the story to Messenger; under a key of its own on the story. */
    public final boolean isSharedToMessenger(GraphQLStory story) {
        return story != null && story.getBoolean("is_shared_to_messenger".hashCode(), 0);
    }

    /** Whether the story shows no feedback: it has none. */
    public static boolean isFeedbackHidden(com.facebook.graphql.model.GraphQLStory story) {
        return story == null || story.getFeedback() == null;
    }

    public static int getReactionCount(com.facebook.graphql.model.GraphQLStory story) {
        return story == null ? 0 : story.getReactionCount();
    }

    public static int getLikeCount(com.facebook.graphql.model.GraphQLStory story) {
        return story == null || story.getFeedback() == null ? 0 : story.getFeedback().getLikersCount();
    }

    /** Whether the story's like count is kept out of its summary: when it shows no feedback. */
    public boolean shouldHideLikes(com.facebook.graphql.model.GraphQLStory story) {
        return isFeedbackHidden(story);
    }

    /** Whether the summary shows the buyer-and-seller line of a story that sells an item in a group. */
    public static boolean shouldRenderC2CInfo(StoryUtil storyUtils, com.facebook.graphql.model.GraphQLStory story) {
        return AttachmentPredicates.isGroupSellProductItemStory(story);
    }
}
