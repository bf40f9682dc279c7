/*
 * Full-screen 360 video controls that send every touch through a gesture dispatcher whose tap
 * callback toggles the controls. While the controls are hidden, the view intercepts its children's
 * touches. The compact subclass also decides on each touch whether the parent may intercept, using
 * a centre region computed from the player view size. That region is cached until the next params
 * update. The constructor wires the quality plugin to the seek bar and marks its surface as full
 * screen.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class Video360ControlsPlugin extends VideoControlsView {
    private GestureDetectorWrapper gestureDetector2;
    private GestureDispatcher gestureDispatcher;
    /**
     * Cached centre region in pixels; a viewHalfWidth of 0 marks the cache as empty and forces a
     * recompute on the next compact touch.
     */
    public int centerRadius;
    public int viewHalfWidth;
    public int viewHalfHeight;
    public VideoServiceProvider serviceProvider;

    public Video360ControlsPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, false);
        this.serviceProvider = VideoServiceProvider.of(ServiceLocator.get(getContext()));
        this.gestureDetector2 = new GestureDetectorWrapper(((ExperimentConfig) this.serviceProvider.experimentConfig).isEnabled(281573762072671L), new Video360ControlsGestureCallback(this));
        this.gestureDispatcher = new GestureDispatcher(context, this.gestureDetector2, false);
        VideoQualityPlugin videoQualityPlugin = (VideoQualityPlugin) checkView(2131305024);
        videoQualityPlugin.setOtherSeekBarControls((SeekBarControls) (Object) (SeekBarView) checkView(2131297438));
        videoQualityPlugin.surface = QualitySurface.FULLSCREEN;
    }

    private final boolean isCompactMode() {
        return this instanceof CompactVideo360ControlsPlugin;
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        this.gestureDetector2.eventBus = null;
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewLoad) {
        super.onParamsUpdated(richVideoPlayerParams, isNewLoad);
        // Zeroing the cached width makes the next compact touch recompute the centre region from
        // the current player size.
        this.viewHalfWidth = 0;
    }

    @Override
    public int getContentView() {
        return 2132214532;
    }

    @Override
    public String getLogContextTag() {
        return "Video360ControlsPlugin";
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While the controls are hidden, this view takes every touch from its children, so taps
        // reach the gesture dispatcher.
        return !this.controlsVisible;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isCompactMode()) {
            ViewParent parent = getParent();
            boolean outsideCenter = true;
            // Touches inside the central circle of the player stay with this view.
            computeCenter:
            {
                if (this.viewHalfWidth == 0) {
                    RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
                    if (richVideoPlayer == null) {
                        // With no player yet, outsideCenter stays true and the parent keeps the
                        // right to intercept.
                        break computeCenter;
                    }
                    this.viewHalfWidth = richVideoPlayer.getPlayerView().getWidth() >> 1;
                    this.viewHalfHeight = richVideoPlayer.getPlayerView().getHeight() >> 1;
                    // Example: a 1080x608 player view gives halves of 540 and 304, so the radius
                    // is 304.
                    this.centerRadius = Math.min(this.viewHalfWidth, this.viewHalfHeight);
                }
                // Each axis is compared separately, so the kept region is a square 2*radius wide;
                // with the numbers above, (540, 100) is inside, while (100, 304) lies 440 from the
                // centre on x and so is outside.
                outsideCenter = Math.abs(motionEvent.getY() - this.viewHalfHeight) > this.centerRadius
                        || Math.abs(motionEvent.getX() - this.viewHalfWidth) > this.centerRadius;
            }
            parent.requestDisallowInterceptTouchEvent(!outsideCenter);
        }
        // Gesture handling runs whatever result the centre test gave.
        return this.gestureDispatcher.handleTouchEvent(motionEvent);
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.gestureDetector2.eventBus = videoPlayerEventBus;
    }
}
