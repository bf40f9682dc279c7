/*
 * Full-screen 360 touch layer: a touch listener on one child view sends events to a gesture
 * dispatcher, whose detector calls FullscreenGestureCallback on taps. The fullscreenEnabled flag,
 * refreshed on each params update, decides which event that callback dispatches. The detector's
 * event bus mirrors the plugin's, set in setEventBus and cleared in unsubscribeEventBus.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class Fullscreen360TouchPlugin extends RichVideoPlayerPlugin {
    public boolean fullscreenEnabled;
    private final GestureDetectorWrapper gestureDetector;
    public final GestureDispatcher gestureDispatcher;
    public ScopeSnapshot serviceHolder;

    public Fullscreen360TouchPlugin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The service scope is built before the gesture detector, because the detector's
        // construction resolves the video service provider from it.
        this.serviceHolder = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        setContentView(2132214627);
        // The content view must be set first so that checkView can find the child that receives
        // the listener.
        checkView(2131299518).setOnTouchListener(new FullscreenTouchListener(this));
        this.gestureDetector = new GestureDetectorWrapper(((ExperimentConfig) ((VideoServiceProvider) ServiceLocator.resolve(0, 33088, this.serviceHolder)).experimentConfig).isEnabled(281573762072671L), new FullscreenGestureCallback(this));
        this.gestureDispatcher = new GestureDispatcher(context, this.gestureDetector, false);
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        this.gestureDetector.eventBus = null;
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewLoad) {
        super.onParamsUpdated(richVideoPlayerParams, isNewLoad);
        this.fullscreenEnabled = richVideoPlayerParams.isFullscreenEnabled();
    }

    @Override
    public String getLogContextTag() {
        return "Fullscreen360TouchPlugin";
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.gestureDetector.eventBus = videoPlayerEventBus;
    }
}
