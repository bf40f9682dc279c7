/*
 * Video plugin that shows a LithoView and passes its work to a lifecycle manager. The manager is
 * resolved through a per-plugin ScopeSnapshot. On each params update it inflates its view and
 * builds a new VideoSource2 from the event bus, playback controller, params and stored playback
 * surface. It then queues a params runnable on the manager's executor, but only when the params
 * carry a video id. Reset queues a timer runnable on the same executor and drops the VideoSource2.
 * TriviaLightweightGate decides eligibility. setPlaybackSurface must run before params arrive for
 * the surface to reach VideoSource2.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

/**
 * Gameshow VOD plugin rendered in a LithoView.
 */
public final class GameshowVodPlugin extends VideoPlugin2 {
    public ScopeSnapshot injector;

    public LithoView lithoView;
    public VideoSource2 playerHelper;

    public String playbackSurface;

    public GameshowVodPlugin(final Context context, final AttributeSet attrs, final int defaultAttr) {
        super(context, attrs, defaultAttr);

        this.injector = new ScopeSnapshot(3, ServiceLocator.get(this.getContext()));
    }

    @Override
    public final void onReset() {
        // The manager is looked up again on each call rather than kept in a field. The runnable
        // receives both the manager and this plugin.
        final GameshowVODControllerLifecycleManager lifecycleManager =
                ((GameshowVODControllerLifecycleManager) ServiceLocator.getService(1, 33130, this.injector));
        lifecycleManager.executor.execute(new GameshowVodTimerRunnable(lifecycleManager, this));
        // Cleared before super.onReset, so getPlayerHelper returns null until the next params
        // update builds a new helper.
        this.playerHelper = null;
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(final RichVideoPlayerParams params, final boolean firstUpdate) {
        super.onParamsUpdated(params, firstUpdate);

        this.inflateView();

        // Rebuilt on every params update, replacing any earlier VideoSource2. The surface is null
        // unless setPlaybackSurface ran first.
        this.playerHelper = new VideoSource2(this.eventBus, this.playbackController, params, this.playbackSurface, null);

        final GameshowVODControllerLifecycleManager lifecycleManager =
                ((GameshowVODControllerLifecycleManager) ServiceLocator.getService(1, 33130, this.injector));

        // Params without a video id still get a view and a VideoSource2, but no params runnable.
        if (params.getVideoId() != null) {
            lifecycleManager.executor.execute(new GameshowVodParamsRunnable(lifecycleManager, params, this));
        }
    }

    @Override
    public final boolean isEligible(final RichVideoPlayerParams params) {
        return ((TriviaLightweightGate) ServiceLocator.getService(0, 33067, this.injector)).isTriviaLightweight(params);
    }

    public void setupPlugin(final RichVideoPlayerParams params) {
        // no-op
    }

    public int getLayoutToInflate() {
        return 2132216187;
    }

    public LithoView getLithoView() {
        // Throws NullPointerException until setupViews has stored the view.
        return Preconditions.checkNotNull(this.lithoView);
    }

    @Override
    public String getLogContextTag() {
        return "GameshowVODPlugin";
    }

    public String getPlaybackSurface() {
        return this.playbackSurface;
    }

    /**
     * Returns null when no playback controller is attached. Otherwise it boxes the controller's
     * current position in milliseconds.
     */
    public Integer getPlaybackTime() {
        final PlaybackStatus playbackController = this.playbackController;
        if (playbackController != null) {
            return Integer.valueOf(playbackController.getCurrentPositionMs());
        } else {
            return null;
        }
    }

    public VideoSource2 getPlayerHelper() {
        return this.playerHelper;
    }

    public void setPlaybackSurface(final String playbackSurface) {
        this.playbackSurface = playbackSurface;
    }

    public void setupViews(final View view) {
        this.lithoView = (LithoView) view.findViewById(2131300481);
    }
}
