/*
 * Drives a minimized bar over the collapsed video player, with a title, a subtitle and a
 * play/pause button. Four event subscribers and a slide listener write the public flags, and each
 * then calls refreshUi, which picks the labels from those flags and from the story text read in
 * onParamsUpdated. When reloadData is set, onParamsUpdated also registers the slide listener and
 * sets the container's left margin to maxLeftMargin times the player scale. onReset removes the
 * listener and clears the ad, completion and up-next flags and the texts, but not isDismissed or
 * story.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;

public final class MinimizedPlayerPlugin extends BasePlugin {
    /**
     * Used as the category when the play/pause listener reports a missing player.
     */
    public static final String TAG = MinimizedPlayerPlugin.class.getName();

    private final ImageViewInterface actionButton;
    private final ColorableButton subtitleView;
    private final ColorableButton titleView;
    public final ViewGroup container;

    /**
     * Set by the slide listener: true while the slide offset is negative. refreshUi shows the
     * container only while this is true.
     */
    public boolean isDismissed;
    public boolean isUpNextVisible;
    public boolean isAdBreak;
    public boolean isPlaybackComplete;
    public String primaryText;
    public String secondaryText;
    public GraphQLStory story;

    private final MinimizedSlideListener slideListener;
    /**
     * Container left margin at scale 1, computed once from the tray height. onParamsUpdated
     * multiplies it by playerParams.scale and rounds, so 120 at scale 0.5 gives 60.
     */
    private int maxLeftMargin;

    private final Drawable pauseIcon;
    private final String pauseDescription;
    private final Drawable playIcon;
    private final String playDescription;
    public ScopeSnapshot serviceProvider;

    public MinimizedPlayerPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Lookups through this snapshot happen here and in the play/pause listener.
        this.serviceProvider = new ScopeSnapshot(2, ServiceLocator.get(getContext()));
        setContentView(R.layout.rich_video_player_minimized);
        this.container = (ViewGroup) getView(R.id.rich_video_player_minimized_container);
        this.container.setOnClickListener(new MinimizedExpandClickListener(this));
        this.titleView = (ColorableButton) getView(R.id.rich_video_player_up_next_bar_video_title);
        this.subtitleView = (ColorableButton) getView(R.id.rich_video_player_up_next_bar_video_subtitle);
        this.actionButton = (ImageViewInterface) getView(R.id.rich_video_player_action_button);
        this.actionButton.setOnClickListener(new MinimizedPlayPauseClickListener(this));

        this.maxLeftMargin = TrayHeightCalculator.calculate(getContext(), (AutoplayConfig) ServiceLocator.getService(0, 25700, this.serviceProvider));

        DrawableResolver drawableResolver = new DrawableResolver(getResources());
        // Icons and descriptions are resolved once; updateLabels only swaps between them.
        this.playIcon = drawableResolver.getDrawable(R.drawable.fb_ic_play_16, -1);
        this.pauseIcon = drawableResolver.getDrawable(R.drawable.fb_ic_pause_16, -1);
        this.playDescription = context.getResources().getString(R.string.rich_video_player_action_play_content_description);
        this.pauseDescription = context.getResources().getString(R.string.rich_video_player_action_pause_content_description);

        this.slideListener = new MinimizedSlideListener(this);
        // Every subscriber shares this plugin instance and ends by calling refreshUi.
        subscribeEvents(new MinimizedRefreshSubscriber(this), new MinimizedUpNextVisibilitySubscriber(this), new MinimizedPlaybackSubscriber(this), new MinimizedAdBreakSubscriber(this));
    }

    /**
     * Requires an attached container that is an ExpandableEnvironment: checkNotNull throws without
     * one, and the cast fails for any other type.
     */
    @Override
    public final void onReset() {
        Preconditions.checkNotNull(this.pluginContainer);
        ((ExpandableEnvironment) this.pluginContainer).removeOffsetListener(this.slideListener);
        this.isPlaybackComplete = false;
        this.isUpNextVisible = false;
        this.isAdBreak = false;
        this.primaryText = null;
        this.secondaryText = null;
    }

    /**
     * Text and listener setup run only when reloadData is true, but refreshUi runs on every call,
     * so a changed flag shows up right away.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams playerParams, boolean reloadData) {
        if (reloadData) {
            this.story = FeedUnitExtractor.extractStory(playerParams);
            GraphQLMedia media = PlayerMarker.getMedia(FeedProps.of(this.story));
            GraphQLActor actor = media.AHc();
            GQLTypeModelWTreeShape1S0000000 titleModel = media.AIO();
            GraphQLTextWithEntities title;
            String primary;
            // fall back to the owner's name when there is no title
            if (titleModel == null || (title = titleModel.AJD(260)) == null || (primary = title.BK3()) == null) {
                primary = actor != null ? actor.AHo() : null;
            }
            // The primary text is the media title when present, otherwise the actor's name,
            // otherwise null.
            this.primaryText = primary;
            // The secondary text comes from AHw, falls back to AHz, and is null when both are
            // missing.
            GraphQLTextWithEntities title2 = media.AHw();
            if (title2 == null) {
                title2 = media.AHz();
            }
            this.secondaryText = title2 != null ? title2.BK3() : null;
            ((ViewGroup.MarginLayoutParams) this.container.getLayoutParams()).leftMargin = (int) Math.round(((double) this.maxLeftMargin) * ((double) playerParams.scale));
            // Registered only on reloadData; onReset removes it.
            Preconditions.checkNotNull(this.pluginContainer);
            ((ExpandableEnvironment) this.pluginContainer).addOffsetListener(this.slideListener);
        }
        refreshUi(this);
    }

    /**
     * Posts a TraySizeChangeEvent in the COLLAPSED state on the environment's event bus; this
     * needs the same ExpandableEnvironment container as onReset.
     */
    public static void expandPlayer(MinimizedPlayerPlugin plugin) {
        plugin.getExpandingEnvironment().eventBus.post(new TraySizeChangeEvent(TraySizeState.COLLAPSED));
    }

    private ExpandableEnvironment getExpandingEnvironment() {
        Preconditions.checkNotNull(this.pluginContainer);
        return (ExpandableEnvironment) this.pluginContainer;
    }

    /**
     * Labels follow a fixed precedence: an ad break blanks both labels and hides the button,
     * completed playback shows the watch-another label, and otherwise the story texts and the
     * button are shown. The container is visible only when dismissed and the up next bar is not
     * shown; isDismissed true with isUpNextVisible false gives VISIBLE, and every other
     * combination gives GONE.
     */
    public static void refreshUi(MinimizedPlayerPlugin plugin) {
        if (plugin.isAdBreak) {
            plugin.updateLabels(null, null, false);
        } else if (plugin.isPlaybackComplete) {
            plugin.updateLabels(plugin.getResources().getString(R.string.rich_video_player_watch_another_video), null, false);
        } else {
            plugin.updateLabels(plugin.primaryText, plugin.secondaryText, true);
        }
        plugin.setPluginVisibility(!(plugin.isUpNextVisible || !plugin.isDismissed));
    }

    private void setPluginVisibility(boolean visible) {
        this.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The button's icon is taken from the player's state at the moment of the call. Events that
     * change that state rely on a later refreshUi to update it.
     */
    private void updateLabels(String titleText, String subtitleText, boolean visible) {
        this.titleView.setText(titleText);
        this.subtitleView.setText(subtitleText);

        if (visible) {
            // With no player attached, the button is drawn as paused and shows the play icon.
            boolean playerPlaying = this.richVideoPlayer != null ? this.richVideoPlayer.isPlaying() : false;
            this.actionButton.setImageDrawable(playerPlaying ? this.pauseIcon : this.playIcon);
            this.actionButton.setContentDescription(playerPlaying ? this.pauseDescription : this.playDescription);
            this.actionButton.setVisibility(View.VISIBLE);
            return;
        }

        // The drawable is cleared as well as hidden, so a stale icon never shows when the button
        // becomes visible again.
        this.actionButton.setImageDrawable(null);
        this.actionButton.setVisibility(View.GONE);
    }

    @Override
    public String getLogContextTag() {
        return "SocialPlayerMinimizedPlayerPlugin";
    }
}
