/*
 * Inline 360 controls plugin that lets a Video360TouchHandler, created with its inline flag set,
 * process touches. It claims a gesture from the parent at touch-down while the video plays and
 * gives it back on moves the handler does not consume. The handler's detector shares the plugin's
 * event bus.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class Video360TouchPlugin extends InlineVideoControlsPlugin {
    public ScopeSnapshot serviceHolder;
    private Video360TouchHandler touchHandler;

    public Video360TouchPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The scope must exist before the handler is built, because building it resolves the video
        // service provider from that scope.
        this.serviceHolder = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        this.touchHandler = new Video360TouchHandler(context, ((ExperimentConfig) ((VideoServiceProvider) ServiceLocator.resolve(0, 33088, this.serviceHolder)).experimentConfig).isEnabled(281573762072671L), this, true);
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        this.touchHandler.gestureDetector.eventBus = null;
    }

    @Override
    public int getContentView() {
        return 2132214069;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // ACTION_DOWN (0) while the video is playing asks the parent not to intercept, so the drag
        // stays with the handler.
        if (motionEvent.getAction() == 0 && this.touchHandler.shouldInterceptTouch()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean onTouchEvent = this.touchHandler.onTouchEvent(motionEvent);
        // An ACTION_MOVE (2) that the handler did not consume lets the parent intercept again.
        if (!onTouchEvent && motionEvent.getAction() == 2) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return onTouchEvent;
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.touchHandler.gestureDetector.eventBus = videoPlayerEventBus;
    }
}
