/*
 * Shows an overflow menu button only for non-live story videos whose feed unit matches the bound
 * story props. onParamsUpdated decides the visibility and stores the media and props.
 * OverflowVisibilityEventSubscriber then hides the button when playback completes and restores it
 * while playing. The click listener builds the menu dialog from storyProps, and
 * DialogDismissSubscriber closes that dialog when a live-with-guest state is dismissed. onReset
 * clears the bound story and puts back the button's original system UI flags.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

public class OverflowMenuPlugin extends BasePlugin {
    /** The host's environment; a story host also loads the story's menu. */
    public Object pluginContext;
    public GlyphButton overflowButton;
    /**
     * Result of matching the feed unit against the props. It decides whether PLAYING or
     * ATTEMPT_TO_PLAY may show the button again.
     */
    public boolean isMenuVisible;
    /**
     * Media of the bound story, compared by id with player state events; while it is null those
     * events are ignored.
     */
    public GraphQLMedia media;
    public FeedProps storyProps;
    public ScopeSnapshot injector;
    /**
     * Dialog last built by the click listener, or null. It is kept so that the dismiss subscriber
     * can close it.
     */
    public Dialog overflowDialog;
    /**
     * Makes clicks log an overflow_menu_click action. It is set only on the early hide path of
     * onParamsUpdated.
     */
    public boolean isLivingRoom;
    /**
     * System UI flags read from the button at construction. They are reapplied on reset and on
     * every orientation change.
     */
    public int savedSystemUiVisibility;
    /**
     * When true, the player is told as the menu opens and closes; SocialPlayerVideoControlsPlugin
     * turns it off for its own menu.
     */
    public boolean shouldPauseVideo = true;

    @Override
    public final void onReset() {
        this.media = null;
        this.storyProps = null;
        this.isMenuVisible = false;
        this.overflowButton.setSystemUiVisibility(this.savedSystemUiVisibility);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isFirstBind) {
        boolean isInlineDefault = richVideoPlayerParams.extras != null && this.playbackController != null && this.playbackController.getPlayerType() == PlayerType.INLINE_PLAYER && richVideoPlayerParams.getNavBarLabelSize() == NavBarLabelSize.DEFAULT;
        // Hides the button and stops when the extras are missing, on an inline player with the
        // default nav bar label, or when the props key is absent. It also stops when the props are
        // not FeedProps under a story provider, or when the host is not a story provider.
        // isLivingRoom is set only on this path.
        if (richVideoPlayerParams.extras == null || isInlineDefault || !richVideoPlayerParams.extras.containsKey("GraphQLStoryProps") || (!(richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof FeedProps) && (this.pluginContext instanceof StoryUnitProvider)) || (this.pluginContext != null && !(this.pluginContext instanceof StoryUnitProvider))) {
            this.overflowButton.setVisibility(View.GONE);
            this.isLivingRoom = richVideoPlayerParams.getParam("LivingRoomKey") != null;
            return;
        }
        // The guard above leaves pluginContext either a StoryUnitProvider or null, so this cast
        // holds. With null, a non-live story keeps the button's current visibility.
        StoryUnitProvider storyUnitProvider = (StoryUnitProvider) this.pluginContext;
        this.storyProps = FeedUnitExtractor.extract(richVideoPlayerParams);
        GraphQLStory story = this.storyProps != null ? (GraphQLStory) this.storyProps.story : null;
        if (story != null) {
            GraphQLMedia graphQLMedia;
            GraphQLStoryAttachment findAttachment = StoryAttachmentFinder.findAttachment(story);
            if (findAttachment == null) {
                graphQLMedia = null;
            } else {
                graphQLMedia = findAttachment.getMedia();
            }
            // A story counts as a live broadcast only if it is streaming and its status is LIVE.
            // Such stories, and a missing story, fall through to the final hide.
            boolean isLiveBroadcast = graphQLMedia != null && graphQLMedia.isLiveStreaming() && graphQLMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE;
            if (!isLiveBroadcast) {
                this.media = StoryAttachmentFinder.findMedia(story);
                // Visibility changes only when a feed unit exists for the story. Otherwise the
                // button keeps its previous visibility, though media is still stored.
                if (!(storyUnitProvider == null || storyUnitProvider.getUnitLoader() == null || storyUnitProvider.getUnitLoader().getFeedUnit(story) == null)) {
                    this.isMenuVisible = storyUnitProvider.getUnitLoader().getFeedUnit(story).matchesProps(this.storyProps);
                    this.overflowButton.setVisibility(this.isMenuVisible ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
        this.overflowButton.setVisibility(View.GONE);
    }

    public void setShouldPauseVideo(boolean shouldPauseVideo) {
        this.shouldPauseVideo = shouldPauseVideo;
    }

    @Override
    public final void addDebugProperties(List menuItems, List extraItems, List moreItems) {
        super.addDebugProperties(menuItems, extraItems, moreItems);
        // Appends the overflow button's dump under the OverflowMenu label after the base
        // properties.
        DebugDumper.dump(this.overflowButton, "OverflowMenu", menuItems);
    }

    /**
     * Default icon resource. This class's constructor never reads it; OverflowMenuIconPlugin
     * overrides it and applies its own value.
     */
    public int getIconImageResId() {
        return R.drawable.ufi_cannibalized_video_overflow;
    }

    public OverflowMenuPlugin(Context context) {
        this(context, null);
    }

    public OverflowMenuPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowMenuPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built before the click listener is attached, because that listener looks up the
        // performance logger through it.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(this.getContext()));
        setContentView(R.layout.overflow_menu_plugin);
        this.overflowButton = (GlyphButton) findView(R.id.video_menu_overflow);
        this.overflowButton.setOnClickListener(new OverflowMenuClickListener2(this));
        // Captured once, before anything changes the flags, so reset and orientation changes can
        // restore the original value.
        this.savedSystemUiVisibility = this.overflowButton.getSystemUiVisibility();
        subscribeEvents(new OverflowVisibilityEventSubscriber(this), new DialogDismissSubscriber(this), new SystemUiVisibilitySubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "OverflowMenuPlugin";
    }
}
