/*
 * 360 editing controls that hand each touch to a gesture dispatcher built on EditingTouchGestures.
 * While the controls are hidden, the view takes all touches from its children. The detector's
 * event bus follows the plugin's through setEventBus and unsubscribeEventBus.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class Video360EditingControlPlugin extends VideoControlsView {
    private GestureDetectorWrapper gestureDetector3;
    private GestureDispatcher gestureDispatcher;
    public VideoServiceProvider serviceProvider;

    public Video360EditingControlPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, false);
        this.serviceProvider = VideoServiceProvider.of(ServiceLocator.get(getContext()));
        // The detector keeps a reference to this plugin, and the dispatcher is created with its
        // inline flag set to false.
        this.gestureDetector3 = new EditingTouchGestures(this, ((ExperimentConfig) this.serviceProvider.experimentConfig).isEnabled(281573762072671L));
        this.gestureDispatcher = new GestureDispatcher(context, this.gestureDetector3, false);
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        // Clearing the detector's bus stops gestures from dispatching to a bus the plugin has
        // left.
        this.gestureDetector3.eventBus = null;
    }

    @Override
    public int getContentView() {
        return 2132216133;
    }

    @Override
    public String getLogContextTag() {
        return "Video360EditingControlPlugin";
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true whenever the controls are hidden sends the children's touches to
        // onTouchEvent here.
        return !this.controlsVisible;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureDispatcher.handleTouchEvent(motionEvent);
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.gestureDetector3.eventBus = videoPlayerEventBus;
    }
}
