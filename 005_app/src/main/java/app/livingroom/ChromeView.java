package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The chrome over a watch-and-more session. While dragging is enabled and it has a panel, a
 * vertical drag on it moves the panel and the transition controller lays the others out to follow.
 */
public class ChromeView extends FrameLayout {
    public TransitionController transitionController;
    public PanelPositionInterface panel;
    public boolean dragEnabled;
    /** Whether the next video plays on by itself; the autoplay toggle sets it. */
    public boolean autoplayEnabled;
    private float lastY;

    public ChromeView(Context context) {
        super(context);
    }

    public ChromeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PanelPositionInterface currentPanel = this.panel != null ? this.panel : this.transitionController != null ? this.transitionController.panel : null;
        if (!this.dragEnabled || currentPanel == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                currentPanel.setPosition(currentPanel.getPosition() + event.getRawY() - this.lastY);
                this.lastY = event.getRawY();
                if (this.transitionController != null) {
                    TransitionController.updateLayout(this.transitionController);
                }
                return true;
            default:
                return true;
        }
    }
}
