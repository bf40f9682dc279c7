/*
 * Inline 360 touch plugin for feed players that routes touches straight to a gesture dispatcher
 * created with its inline flag set. Through TouchHandler it reports whether touches should be
 * intercepted and offers a hook for setting the tap callback. The detector starts with no callback
 * until setParentGestureHandler supplies one, and its event bus follows the plugin's.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class InlineFeed360TouchPlugin extends RichVideoPlayerPlugin implements TouchHandler {
    public VideoServiceProvider serviceProvider;
    public GestureDetectorWrapper gestureDetector;
    public GestureDispatcher gestureDispatcher;

    public InlineFeed360TouchPlugin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.serviceProvider = VideoServiceProvider.of(ServiceLocator.get(getContext()));
        // The callback stays null until setParentGestureHandler assigns one.
        this.gestureDetector = new GestureDetectorWrapper(((ExperimentConfig) this.serviceProvider.experimentConfig).isEnabled(281573762072671L), null);
        this.gestureDispatcher = new GestureDispatcher(context, this.gestureDetector, true);
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        this.gestureDetector.eventBus = null;
    }

    @Override
    public final boolean shouldInterceptTouch() {
        VideoPlayer2 playbackController = super.playbackController;
        // Interception is wanted only while a playback controller exists and reports a playing
        // state.
        return playbackController != null && playbackController.getPlayerState().isPlaying();
    }

    @Override
    public String getLogContextTag() {
        return "InlineFeed360TouchPlugin";
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureDispatcher.handleTouchEvent(motionEvent);
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.gestureDetector.eventBus = videoPlayerEventBus;
    }

    @Override
    public void setParentGestureHandler(GestureCallback gestureCallback) {
        // This replaces the detector's callback, so a later call overrides an earlier one.
        this.gestureDetector.gestureCallback = gestureCallback;
    }
}
