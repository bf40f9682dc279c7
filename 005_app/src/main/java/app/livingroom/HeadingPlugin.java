/*
 * Player plugin that shows a heading indicator for spherical videos. The constructor inflates its
 * content, finds the indicator view and registers subscribers, among them ones that refresh the
 * indicator on player start and sound toggle, update it on orientation change, and animate it on
 * heading events. onParamsUpdated disables the plugin for non-spherical videos, and otherwise
 * re-enables it and sets up the indicator with the spherical params and this plugin's callback.
 * onReset resets the indicator after the base reset.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.spherical.video.model.GuidedTourParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class HeadingPlugin extends RichVideoPlayerPlugin {
    public TouchHandler2 headingIndicator;
    public HeadingCallback headingCallback;
    /**
     * Set true both when spherical params are applied and on every orientation change.
     */
    public boolean wasVideoLoaded;

    @Override
    public final void onReset() {
        super.onReset();
        this.headingIndicator.reset();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // Null params count as non-spherical. The return keeps the code below from reading
        // spherical params that may not exist.
        if (richVideoPlayerParams == null || !richVideoPlayerParams.isSphericalVideo()) {
            ((RichVideoPlayerPlugin) this).disable();
            return;
        }
        ((RichVideoPlayerPlugin) this).disabled = false;
        this.wasVideoLoaded = true;
        SphericalVideoParams sphericalVideoParams = richVideoPlayerParams.videoPlayerParams.sphericalParams;
        TouchHandler2 touchHandler2 = this.headingIndicator;
        GuidedTourParams guidedTourParams = sphericalVideoParams.guidedTourParams;
        // True only for a tour with at least one keyframe; a null tour counts as no tour.
        boolean hasGuidedTour = guidedTourParams != null && !guidedTourParams.keyframes.isEmpty();
        VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
        // Set only for a guided tour without spatial audio
        touchHandler2.setup(sphericalVideoParams, z, hasGuidedTour && (videoPlayerParams.getAudioChannelLayout() == null || !videoPlayerParams.getAudioChannelLayout().isSpatial), this.headingCallback);
        // Made clickable so that the indicator receives touch input.
        this.headingIndicator.setClickable(true);
    }

    public ViewGroup getHeadingIndicator() {
        return this.headingIndicator;
    }

    @Override
    public String getLogContextTag() {
        return "Video360HeadingPlugin";
    }

    public HeadingPlugin(Context context) {
        // Public entry point; it passes no attributes and a zero style.
        this(context, null, 0);
    }

    private HeadingPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ((PluginHost) this).setContentView(2132280191);
        this.headingIndicator = (TouchHandler2) ((PluginHost) this).findPluginView(2131299749);
        ((RichVideoPlayerPlugin) this).subscribeEvents(new HeadingStartSubscriber(this), new HeadingEventSubscriber(this), new HeadingStateSubscriber(this), new HeadingResetSubscriber(this), new HeadingPluginSubscriber(this), new HeadingAnimationSubscriber(this));
        // The callback must exist before the first onParamsUpdated, which hands it to the
        // indicator.
        this.headingCallback = new HeadingCallback(this);
    }
}
