/*
 * Player plugin that tracks playback against a preview window of durationMs and shows a preview
 * overlay near the window's end. Every params update records the video id and player params. The
 * first update chooses between a timed preview for inline-eligible videos and a preview label for
 * overlay-eligible ones. VideoPreviewStateSubscriber schedules or unschedules
 * VideoPreviewProgressRunnable on play and pause. That runnable polls the position on the
 * main-thread handler and fades views in. It also records video ids in PreviewTracker, so previews
 * already started or ended are not faded again.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;

// VideoPreviewPlugin is a "video plugin" (extends RichVideoPlayerPlugin)
public final class VideoPreviewPlugin extends RichVideoPlayerPlugin {
    private FadingView previewLabel;

    /**
     * Preview window length in milliseconds. The progress runnable compares the video duration and
     * the playback position against it.
     */
    public int durationMs;
    public String videoId;

    private VideoPlayerParams playerParams;
    public AnimatorSet animatorSet;
    public View previewContainer;
    public View previewView;
    public ScopeSnapshot injector11;
    public ObjectAnimator containerFadeIn;
    public ObjectAnimator viewFadeIn;
    /**
     * A single shared instance, so cancel and removeCallbacks can find and unschedule it.
     */
    public final Runnable progressRunnable;
    public final Handler handler;
    /**
     * Current polling delay. It starts at durationMs and is halved on each poll, down to a floor
     * of 250 ms.
     */
    public int currentIntervalMs;
    /**
     * True on the overlay-eligible path, where no progress polling is scheduled and PLAYING fades
     * in only the preview view.
     */
    public boolean isPreviewShown;

    public VideoPreviewPlugin(final Context context, final AttributeSet attrs, final int defaultAttr) {
        super(context, attrs, defaultAttr);
        // Bound to the main looper so that the polling runnable changes views on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.progressRunnable = new VideoPreviewProgressRunnable(this);
        this.injector11 = new ScopeSnapshot(6, ServiceLocator.get(this.getContext()));
        ((PluginHost) this).setContentView(2132280207);
        this.previewContainer = ((PluginHost) this).findChildView(2131305017);
        this.previewView = ((PluginHost) this).findChildView(2131305019);
        this.previewLabel = (FadingView) ((PluginHost) this).findChildView(2131305020);
        // The container fades in over 1000 ms and the preview view over 500 ms. The progress
        // runnable may play the two in sequence.
        this.containerFadeIn = ObjectAnimator.ofFloat(this.previewContainer, View.ALPHA, 0.0f, 1.0f);
        this.containerFadeIn.setDuration(1000L);
        this.viewFadeIn = ObjectAnimator.ofFloat(this.previewView, View.ALPHA, 0.0f, 1.0f);
        this.viewFadeIn.setDuration(500L);
        subscribeEvents(new VideoPreviewStateSubscriber(this));
    }

    /**
     * The runnable may be queued on either the executor or the handler, so it is unscheduled from
     * both. The params and video id are then cleared, so hasPreviewStarted and hasPreviewEnded
     * return false.
     */
    private void resetState2() {
        final MainThreadExecutor2 executor = ((MainThreadExecutor2) ServiceLocator.getService(1, 17994, this.injector11));
        if (executor != null) {
            executor.cancel(this.progressRunnable);
        }
        this.handler.removeCallbacks(this.progressRunnable);
        this.playerParams = null;
        this.videoId = null;
    }

    /**
     * Both tracker helpers look up PreviewTracker through the plugin's injector and return false
     * whenever videoId is null.
     */
    public static boolean hasPreviewStarted(final VideoPreviewPlugin plugin) {
        final PreviewTracker tracker = (PreviewTracker) ServiceLocator.getService(3, 24602, plugin.injector11);
        return plugin.videoId != null &&
                tracker.startedIds.contains(plugin.videoId);
    }

    public static boolean hasPreviewEnded(final VideoPreviewPlugin plugin) {
        final PreviewTracker tracker = (PreviewTracker) ServiceLocator.getService(3, 24602, plugin.injector11);
        return plugin.videoId != null &&
                tracker.endedIds.contains(plugin.videoId);
    }

    /**
     * Groot videos read the position from the cached player for this video id and origin. Other
     * videos read it from the playback controller. Either source may yield null.
     */
    public static Integer getCurrentPositionMs(final VideoPreviewPlugin plugin) {
        if (plugin.playerParams != null &&
                plugin.playerParams.shouldUseGroot) {
            GrootPlayer player = plugin.getGrootPlayer();
            return player == null ? null : player.getCurrentPositionMs();
        } else {
            PlaybackStatus playbackStatus = ((RichVideoPlayerPlugin) plugin).playbackController;
            return playbackStatus == null ? null : playbackStatus.getCurrentPositionMs();
        }
    }

    private GrootPlayer getGrootPlayer() {
        return ((PlaybackCacheConfig) ServiceLocator.getService(2, 32989, this.injector11)).getOrCreatePlayer(this.videoId, this.getPlayerOrigin());
    }

    /**
     * Prefers the origin stored on the plugin, then the rich video player's origin, and otherwise
     * returns null.
     */
    private PlayerOrigin getPlayerOrigin() {
        if (super.playerOrigin != null) {
            return super.playerOrigin;
        }

        return super.richVideoPlayer == null ? null : super.richVideoPlayer.getPlayerOrigin();
    }

    public static Integer getVideoDurationMs(final VideoPreviewPlugin videoPreviewPlugin) {
        if (videoPreviewPlugin.playerParams != null &&
                videoPreviewPlugin.playerParams.shouldUseGroot) {
            final GrootPlayer player = videoPreviewPlugin.getGrootPlayer();
            return player == null ? null : Integer.valueOf(player.getVideoDurationMs());
        } else {
            final VideoPlayer2 videoPlayer2 = ((RichVideoPlayerPlugin) videoPreviewPlugin).playbackController;
            return videoPlayer2 == null ? null : Integer.valueOf(videoPlayer2.getVideoDurationMs());
        }
    }

    @Override
    public final void onReset() {
        resetState2();
    }

    /**
     * Clearing the params key resets the same state as onReset, so polling for the old video
     * stops.
     */
    @Override
    public final void clearParamsKey() {
        resetState2();
    }

    @Override
    public final void onParamsUpdated(final RichVideoPlayerParams params, final boolean firstUpdate) {
        // Mine the params for data needed for the preview (determine if this is a Groot video, or
        // a vanilla video)
        this.playerParams = params.playerParams;
        // Recorded before the firstUpdate check, so later updates still refresh the id used for
        // tracker lookups.
        this.videoId = params.getVideoId();

        if (!firstUpdate) {
            // Only the first update configures the preview.
            return;
        }

        // Origin and type are taken from the controller only when neither has been set yet.
        if (super.playerOrigin == null &&
                super.playerType == null &&
                super.playbackController != null) {
            super.playerOrigin = super.playbackController.getPlayerOrigin();
            super.playerType = super.playbackController.getPlayerType();
        }

        final InlinePlayerOverlayHelper helper = (InlinePlayerOverlayHelper) ServiceLocator.getService(4, 32885, this.injector11);
        // There are three outcomes. Inline-eligible params get a timed preview. Overlay-eligible
        // params get the label path. Params that fit neither are reported to ErrorReporter7 and
        // left unconfigured.
        if (!helper.checkInlineEligibility(params, super.playerOrigin, super.playerType)) {
            if (!((InlinePlayerOverlayHelper) ServiceLocator.getService(4, 32885, this.injector11)).isOverlayEligible(params, super.playerOrigin, super.playerType)) {
                ((ErrorReporter7) ServiceLocator.getService(5, 16967, this.injector11)).report("VideoPreviewPlugin", "Video preview plugin should not have been loaded");
                return;
            }
            this.isPreviewShown = true;
            this.previewLabel.setText(2131831339);
            // If this video's preview has not started, the preview view stays transparent until
            // PLAYING fades it in.
            if (!hasPreviewStarted(this)) {
                this.previewView.setAlpha(0.0f);
                return;
            }
        } else {
            // This is an eligible video, enable the preview player
            this.isPreviewShown = false;
            final InlinePlayerOverlayHelper overlayHelper = (InlinePlayerOverlayHelper) ServiceLocator.getService(4, 32885, this.injector11);
            final ScopeSnapshot helperInjector = overlayHelper.injector;
            final PlayerOrigin playerOrigin = super.playerOrigin;
            final PlayerType playerType = super.playerType;
            int defaultValue = 0;

            if (!PlayerOrigin.INLINE_PREVIEW_ORIGIN.equals(playerOrigin) || !PlayerType.INLINE_PLAYER.equals(playerType)) {
                if (playerOrigin == null || !playerOrigin.isFrom(PlayerSurface.VIDEO_HOME) || !PlayerType.INLINE_PLAYER.equals(playerType)) {
                    this.durationMs = defaultValue;
                    Preconditions.checkArgument(this.durationMs > 0);
                    this.currentIntervalMs = this.durationMs;
                    this.previewLabel.setText(2131829687);
                    return;
                }
                final ConfigHolder2 holder = (ConfigHolder2) ServiceLocator.getService(1, 33166, helperInjector);
                // An unconfigured holder gives 0. Otherwise the long config value is cast to int.
                defaultValue = !holder.isConfigured() ? 0 : ((int) holder.config.getLong(565574195414219L));
            } else {
                final ConfigHolder2 holder = (ConfigHolder2) ServiceLocator.getService(1, 33166, helperInjector);
                defaultValue = !holder.isConfigured() ? 0 : ((int) holder.config.getLong(565574195152074L));
            }

            this.durationMs = defaultValue;
            // Throws IllegalArgumentException unless the configured preview length is positive.
            // The polling delay starts at the full length.
            Preconditions.checkArgument(this.durationMs > 0);
            this.currentIntervalMs = this.durationMs;
            this.previewLabel.setText(2131829687);
            return;
        }
    }

    /**
     * Keeps the preview view above the plugin's other children after the plugin itself moves to
     * front.
     */
    @Override
    public final void bringToFront() {
        super.bringToFront();
        previewView.bringToFront();
    }

    @Override
    public String getLogContextTag() {
        return "VideoPreviewPlugin";
    }
}
