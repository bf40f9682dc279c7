package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * The story menu of a player's video: what the menu's actions act on (the composed player, the
 * kind of player and the surface it is on) and the player's event bus they post to. It opens the
 * video's story menu, with the items a video's menu offers: its ad items, its video item, the
 * gates and configs they go by.
 */
public final class StoryMenuHelper extends BaseFeedStoryMenuHelper {
    /** The negative feedback a video's menu offers as items; each item's id is its type's ordinal. */
    public static final ImmutableSet NEGATIVE_FEEDBACK_ACTION_TYPES = ImmutableSet.of(GraphQLNegativeFeedbackActionType.DONT_LIKE, GraphQLNegativeFeedbackActionType.HIDE_AD, GraphQLNegativeFeedbackActionType.REPORT_AD);

    public final ScopeSnapshot injector;
    public final ComposedVideoPlayer composedPlayer;
    public final VideoPlayerType playerType;
    public final String surface;
    public VideoPlayerEventBus eventBus;
    /** The props of the story whose menu was built last. */
    public FeedProps currentFeedProps;
    /** A player's menu has no action config, so the regular items are built for every story. */
    public final StoryMenuActionHandler menuActionHandler = new StoryMenuActionHandler(null, null, this);
    public boolean quickActionEnabled;
    public final NegativeFeedbackActionChecker feedbackController = new NegativeFeedbackActionChecker();
    public final Provider tagsLoggerProvider;
    /** The menu offers its video item whatever the story; off until the player sets it. */
    public boolean forceVideoItem;
    /** The unfollow description names a page rather than a person; off until the player sets it. */
    public boolean useAlternatePageTitle;
    /** Whether the video's share item announces the share; off until the player sets it. */
    public final VideoShareItem announcementState = new VideoShareItem();

    public StoryMenuHelper(final InjectorContext injectorContext, ComposedVideoPlayer composedPlayer, VideoPlayerType playerType, String surface) {
        super(injectorContext, null, null);
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.userContext = this.injector;
        this.composedPlayer = composedPlayer;
        this.playerType = playerType;
        this.surface = surface;
        this.tagsLoggerProvider = new Provider() {
            @Override
            public Object get() {
                return new TagsLogger(injectorContext);
            }
        };
    }

    /** The gates of the menu's items, looked up when a menu is built. */
    public final GatekeeperStore2 gatekeepers() {
        return FeatureFlags.getInstance(this.injector.scopeAwareInjector);
    }

    /** The configs of the menu's video items, looked up when a menu is built. */
    public final ExperimentStore configHolder() {
        return ExperimentStore.getInstance(this.injector.scopeAwareInjector);
    }

    public final Object videoConfig() {
        return configHolder().config;
    }

    /** The player's menu shows one video, not a feed: there is no unit to remove. */
    @Override
    public final void removeUnit(Object unit) {
    }

    @Override
    public final boolean matchesProps(FeedProps storyProps) {
        return storyProps != null && storyProps.value instanceof GraphQLStory;
    }

    @Override
    public final void openMenu(FeedProps story, View anchor) {
        android.widget.PopupMenu popupMenu = new android.widget.PopupMenu(anchor.getContext(), anchor);
        new StoryMenuAdapter(this).addItems(popupMenu.getMenu(), story, anchor);
        popupMenu.show();
    }

    /** Whether the menu is a video player's. */
    public static boolean isVideoSurface(StoryMenuHelper helper) {
        return helper.playerType != null;
    }

    /** Whether the player is shown in a feed rather than on its own. */
    public final boolean isInFeed() {
        return this.playerType == VideoPlayerType.INLINE;
    }

    /** A player's menu has no feed context. */
    public final Object getMenuContext() {
        return null;
    }

    /** The video item is left out of a negative feedback player's menu. */
    public static boolean isVideoItemHidden(StoryMenuHelper helper, GraphQLStory story) {
        return helper.playerType == VideoPlayerType.NEGATIVE_FEEDBACK || helper.playerType == VideoPlayerType.NEGATIVE_FEEDBACK_ACTION;
    }

    /** The negative feedback the story offers. */
    public static Set getAvailableActionTypes(FeedProps props) {
        Set types = EnumSet.noneOf(GraphQLNegativeFeedbackActionType.class);
        if (props.value instanceof GraphQLStory && ((GraphQLStory) props.value).getNegativeFeedbackActionType() != null) {
            types.add(((GraphQLStory) props.value).getNegativeFeedbackActionType());
        }
        return types;
    }

    public static String getShareUrl(GraphQLStory story) {
        return StoryUtil.getShareUrl(story);
    }

    /** A sponsored story in a feed player gets all the ad items. */
    public final boolean shouldShowAdItems(GraphQLStory story) {
        return isInFeed() && FeedItemUtils.isSponsored(story);
    }

    /** The viewer's own video may be edited from its menu. */
    public final boolean shouldAddEditItem(GraphQLStory story) {
        return false;
    }

    public final void configureItem(MenuItem item, int iconRes, FeedUnit unit) {
        applyItemIcon(item, iconRes, unit);
    }

    public final void addHideAdItem(Menu menu, FeedProps props, View view) {
        addFeedbackActionItem(menu, props, GraphQLNegativeFeedbackActionType.HIDE_AD, 2131825161, 2132149569);
    }

    public final void addReportAdItem(Menu menu, FeedProps props, View view) {
        addFeedbackActionItem(menu, props, GraphQLNegativeFeedbackActionType.REPORT_AD, 2131825162, 2132149569);
    }

    /** The video's own item: hides the video from the viewer's feed. */
    public final void addVideoItem(Menu menu, FeedProps props, View view) {
        addFeedbackActionItem(menu, props, GraphQLNegativeFeedbackActionType.DONT_LIKE, 2131825161, 2132149569);
    }

    /** The ad preferences item of a sponsored video: sends the viewer's wish to see fewer ads like it. */
    public final void addAdPreferencesItem(Menu menu, FeedProps props) {
        addFeedbackActionItem(menu, props, GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM, 2131823588, 2132148937);
    }

    /** The tags item: the story's chevron tags, logged when offered. */
    public final void addTagsItem(Menu menu, FeedProps props, View view, String trackingCodes, String tagsSource) {
        ((TagsLogger) this.tagsLoggerProvider.get()).logTagsShown("CHEVRON_TAGS_ITEM", this.surface, tagsSource, trackingCodes, false);
    }

    private void addFeedbackActionItem(Menu menu, final FeedProps props, final GraphQLNegativeFeedbackActionType type, int titleRes, int iconRes) {
        if (menu.findItem(type.ordinal()) != null) {
            return;
        }
        MenuItem item = menu.add(0, type.ordinal(), 0, titleRes);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                Object unit = props.value;
                StoryMenuMutation.send(injector, "negative_feedback_" + type.name().toLowerCase(java.util.Locale.US), "story_id", unit instanceof GraphQLStory ? ((GraphQLStory) unit).getId() : null);
                return true;
            }
        });
        applyItemIcon(item, iconRes, props.value instanceof FeedUnit ? (FeedUnit) props.value : null);
    }
}
