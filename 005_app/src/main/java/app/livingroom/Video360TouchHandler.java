/*
 * Touch handler that pairs a gesture detector with a dispatcher for a video controls view, turning
 * taps into toggleControls on that view through TouchHandlerGestureCallback. Owners set and clear
 * the detector's event bus themselves.
 */
package app.livingroom;

import android.content.Context;
import android.view.MotionEvent;

public final class Video360TouchHandler implements TouchHandler {
    public GestureDetectorWrapper gestureDetector;
    private GestureDispatcher gestureHandler;
    public VideoControlsView plugin;

    /**
     * The inline flag is passed straight to the dispatcher.
     */
    public Video360TouchHandler(Context context, boolean experimentEnabled, VideoControlsView videoControlsView, boolean inline) {
        this.plugin = videoControlsView;
        this.gestureDetector = new GestureDetectorWrapper(experimentEnabled, new TouchHandlerGestureCallback(this));
        this.gestureHandler = new GestureDispatcher(context, this.gestureDetector, inline);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureHandler.handleTouchEvent(motionEvent);
    }

    @Override
    public final void setParentGestureHandler(GestureCallback gestureCallback) {
    }

    @Override
    public final boolean shouldInterceptTouch() {
        RichVideoPlayer richVideoPlayer = this.plugin.richVideoPlayer;
        // Interception is requested only when the view's player exists and has a playing state; a
        // null state counts as not playing.
        return richVideoPlayer != null && richVideoPlayer.getPlayerState() != null && richVideoPlayer.getPlayerState().isPlaying();
    }
}
