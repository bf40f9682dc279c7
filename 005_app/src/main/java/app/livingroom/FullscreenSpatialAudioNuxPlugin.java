/*
 * Shows a spatial-audio hint badge over the video when new params carry spatial audio, the
 * playback state is not PLAYING and autoplay is requested. The first qualifying update builds a
 * 4-second fade and pulse animation and subscribes NuxPlayerStateSubscriber. Every qualifying
 * update after that reuses both. NuxFadeOutListener hides the badge when the animation ends, and
 * the subscriber cuts it short once playback starts. Params that don't qualify disable the plugin.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class FullscreenSpatialAudioNuxPlugin extends RichVideoPlayerPlugin {
    public AnimatorSet fadeAnimatorSet;
    public final AnimatedOverlayView nuxBadge;
    public final GlyphButton nuxIcon;
    /**
     * Lookup scope for the playback state service read in onParamsUpdated.
     */
    public ScopeSnapshot contextProvider;
    /**
     * Set once the animation and subscriber exist. It keeps them from being created twice and
     * tells onReset the badge may be showing.
     */
    public boolean nuxShown;

    public FullscreenSpatialAudioNuxPlugin(Context context, AttributeSet attributeSet, int defaultAttr) {
        super(context, attributeSet, defaultAttr);
        this.contextProvider = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        ((PluginHost) this).setContentView(2132214639);
        this.nuxBadge = (AnimatedOverlayView) ((PluginHost) this).findView(2131299528);
        this.nuxIcon = (GlyphButton) ((PluginHost) this).findView(2131299529);
        // The badge starts hidden. Only onParamsUpdated makes it visible.
        this.nuxBadge.setVisibility(View.GONE);
    }

    @Override
    public final void onReset() {
        if (this.nuxShown) {
            this.nuxBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams playerParams, boolean autoPlay) {
        VideoPlayerParams videoParams = playerParams.videoParams;
        boolean isSpatial;
        if (videoParams.getAudioChannelLayout() != null) {
            isSpatial = videoParams.getAudioChannelLayout().isSpatial;
        } else {
            isSpatial = false;
        }
        if (isSpatial && ((PlaybackStateProvider) ServiceLocator.getService(0, 33087, this.contextProvider)).getState() != VisibilityState2.PLAYING && autoPlay) {
            // Re-enables the plugin, since a previous update that did not qualify may have
            // disabled it.
            this.disabled = false;
            if (!this.nuxShown) {
                subscribeEvents(new NuxPlayerStateSubscriber(this));
                // The badge fades in and back out over 4000 ms with no delay.
                ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(this.nuxBadge, "alpha", 0.0f, 1.0f, 0.0f);
                opacityAnimator.setDuration(4000L).setStartDelay(0);
                ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(this.nuxIcon, "scaleX", 1.0f, 1.5f, 1.0f);
                ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(this.nuxIcon, "scaleY", 1.0f, 1.5f, 1.0f);
                // The icon pulses to 1.5 times its size and back during the second half, from 2000
                // to 4000 ms, so the whole set lasts 4000 ms.
                scaleAnimatorX.setDuration(2000).setStartDelay(2000);
                scaleAnimatorY.setDuration(2000).setStartDelay(2000);
                this.fadeAnimatorSet = new AnimatorSet();
                this.fadeAnimatorSet.play(opacityAnimator).with(scaleAnimatorX).with(scaleAnimatorY);
                this.fadeAnimatorSet.addListener(new NuxFadeOutListener(this));
                this.nuxShown = true;
            }
            // A running set is ended first because ending fires the fade-out listener, which hides
            // the badge. Making the badge visible after that keeps the restart from being hidden
            // at once.
            if (this.fadeAnimatorSet.isStarted()) {
                this.fadeAnimatorSet.end();
            }
            this.nuxBadge.setAlpha(0.0f);
            this.nuxBadge.setVisibility(View.VISIBLE);
            this.fadeAnimatorSet.start();
            return;
        }
        // Disables the plugin when spatial audio is absent, playback is already PLAYING or
        // autoplay is off.
        disable();
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenSpatialAudioNuxPlugin";
    }
}
