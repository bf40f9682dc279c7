/*
 * Player plugin that renders a Litho poll component over the video for full-screen and
 * watch-and-browse players when ConfigStore enables them. Each params update either builds a new
 * component tree into the LithoView and re-registers two subscribers, or resets. A reset hides the
 * view and unsubscribes them. The stored orientation is shared with both subscribers: landscape
 * keeps the poll hidden, and in other orientations controls-overlap events toggle it.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import com.facebook.litho.ComponentContext;

public final class VideoAdsPollPlugin extends VideoPlugin2 {
    /**
     * Android Configuration orientation value. It is written here and by
     * VideoAdsPollStateSubscriber, and read by both subscribers.
     */
    public int orientation;

    public ConfigStore helper;

    private VideoAdsPollComponent pollComponent;

    private PlayerType playerType;

    private VideoAdsPollVisibilitySubscriber visibilitySubscriber;

    private VideoAdsPollStateSubscriber stateSubscriber;

    public LithoView lithoView;

    public VideoAdsPollPlugin(final Context context, final AttributeSet attrs, final int defaultAttr) {
        super(context, attrs, defaultAttr);

        this.helper = ConfigStore.getInstance(ServiceLocator.get(this.getContext()));
        this.orientation = this.getResources().getConfiguration().orientation;
    }

    @Override
    public final void onReset() {
        // The view is touched only after views were initialized.
        if (super.pluginReady && this.lithoView != null) {
            this.lithoView.setVisibility(View.GONE);
        }
        // After this, a reset plugin no longer reacts to orientation or overlap events until
        // setupPlugin subscribes again.
        unsubscribeEvents(this.visibilitySubscriber, this.stateSubscriber);
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(final RichVideoPlayerParams richVideoPlayerParams, final boolean intermediateParams) {
        super.onParamsUpdated(richVideoPlayerParams, intermediateParams);

        final RichVideoPlayer richVideoPlayer = super.richVideoPlayer;
        if (richVideoPlayer != null) {
            // Eligibility and setup use the player's current params, not the params passed in.
            if (this.shouldShow(richVideoPlayer.getRichVideoPlayerParams())) {
                // setup views and register listeners
                this.playerType = richVideoPlayer.getPlayerType();
                // When views are not ready, resetViews runs and the whole update is repeated with
                // the player's params. Setup happens on that pass if pluginReady is then true.
                if (super.pluginReady) {
                    this.setupPlugin(richVideoPlayer.getRichVideoPlayerParams());
                } else {
                    this.resetViews();
                    // retry
                    this.onParamsUpdated(super.richVideoPlayer.getRichVideoPlayerParams(), false);
                }

                // Orientation is re-read after setup so that a landscape start hides the view that
                // setup just made visible.
                this.orientation = this.getResources().getConfiguration().orientation;
                if (this.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                        this.lithoView != null) {
                    this.lithoView.setVisibility(View.GONE);
                }
            } else {
                // tear everything down
                this.onReset();
            }
        }
    }

    /**
     * Full-screen players show the poll when either the full-screen or the watch-and-browse flag
     * is on. Watch-and-browse players need only the watch-and-browse flag. Any other or unknown
     * player type gives false. The type comes from the playback controller, and a
     * NullPointerException while reading it counts as no type.
     */
    @Override
    public final boolean shouldShow(final RichVideoPlayerParams params) {
        boolean showInStationary = false;
        boolean showInMoving = false;

        PlayerType playerType;

        // Full screen player.
        try {
            playerType = super.playbackController == null ? null : super.playbackController.getPlayerType();
        } catch (NullPointerException ignored) {
            playerType = null;
        }
        if (playerType != null &&
                playerType.equals(PlayerType.FULL_SCREEN_PLAYER)) {

            showInMoving = this.helper.isFullScreenEnabled(params) ||
                    this.helper.isWatchBrowseEnabled(params);
        }
        if (showInMoving) {
            return true;
        }

        // Watch and browse player.
        try {
            playerType = super.playbackController == null ? null : super.playbackController.getPlayerType();
        } catch (NullPointerException ignored) {
            playerType = null;
        }
        if (playerType != null &&
                playerType.equals(PlayerType.WATCH_AND_BROWSE)) {
            showInStationary = this.helper.isWatchBrowseEnabled(params);
        }

        return showInMoving || showInStationary;
    }

    public int getLayoutToInflate() {
        return 2132216135;
    }

    @Override
    public String getLogContextTag() {
        return "VideoAdsPollComponentBasedPlugin";
    }

    public int getStubLayout() {
        return 2132216136;
    }

    /**
     * Builds a new poll component carrying the feed unit from the params, the playback controller
     * and the player type saved in onParamsUpdated. It mounts the component in a new ComponentTree
     * with incremental mount off, shows the LithoView, brings it to front and installs fresh
     * subscribers.
     */
    public void setupPlugin(final RichVideoPlayerParams params) {
        final ComponentContext context = new ComponentContext(this.getContext());

        final VideoAdsPollComponent component = new VideoAdsPollComponent(context.scopedContext);
        if (context.component != null) {
            ((BaseComponent) component).ownerGlobalKey = context.component.globalKey;
        }

        component.feedUnit = FeedUnitExtractor.extract(params);
        component.playbackStatus = super.playbackController;
        component.playerType = this.playerType;

        this.pollComponent = component;

        // Requires setupViews to have found the LithoView first.
        Preconditions4.checkNotNull(this.lithoView);

        final ComponentTree.Builder treeBuilder = ComponentTree.A04(context, this.pollComponent);
        treeBuilder.incrementalMount = false;
        this.lithoView.setComponentTree(treeBuilder.build());

        ((ComponentHost) this.lithoView)
            .setVisibility(VISIBLE);

        this.lithoView.bringToFront();

        // The old subscribers are removed before new ones are created, so repeated setups do not
        // stack duplicate listeners.
        unsubscribeEvents(this.visibilitySubscriber, this.stateSubscriber);
        this.visibilitySubscriber = new VideoAdsPollVisibilitySubscriber(this);
        this.stateSubscriber = new VideoAdsPollStateSubscriber(this);

        this.subscribeEvents(this.visibilitySubscriber, this.stateSubscriber);
    }

    public void setupViews(final View view) {
        this.lithoView = (LithoView) ViewFinder.find(view, 2131304903 /* R.id.poll_view_stub */);
    }
}
