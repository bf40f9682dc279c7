/*
 * Swipe detection uses one saved point. onInterceptTouchEvent stores the y of the DOWN event and
 * takes the gesture once a MOVE goes more than a quarter of the height below it. onTouchEvent
 * calls dismiss on an UP past that same distance. dismiss slides the content down by the layout's
 * height and posts only when the slide ends.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the carousel's content; a downward swipe of its content, or dismiss(), slides the
 * content out and posts DISMISSED_STATE on the rich document bus once it is gone.
 */
public class SwipeToDismissLayout extends FrameLayout {
    public View contentContainer;
    public boolean swipeToDismissEnabled = true;
    public boolean dismissed;
    private float downY;

    public SwipeToDismissLayout(Context context) {
        super(context);
    }

    public SwipeToDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeToDismissEnabled(boolean enabled) {
        swipeToDismissEnabled = enabled;
    }

    public void setContentContainer(View contentContainer) {
        this.contentContainer = contentContainer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeToDismissEnabled || contentContainer == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // With a height of 800 the threshold is 200. A DOWN at 100 followed by a move to 350 is
        // 250 below, so the gesture is taken. Upward moves give a negative difference and are
        // never taken.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > getHeight() / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeToDismissEnabled && event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > getHeight() / 4f) {
            dismiss();
            return true;
        }
        // While swiping is enabled every event is consumed, so the rest of the gesture keeps
        // arriving here.
        return swipeToDismissEnabled;
    }

    public void dismiss() {
        // Once dismissed is set, later calls do nothing.
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Without a content container the layout slides itself.
        View content = contentContainer != null ? contentContainer : this;
        content.animate().translationY(getHeight()).setDuration(AnimationDurations.toMillis(VisibilityState2.EXITING))
                .withEndAction(() -> RichDocumentEventBus.getInstance(Injector.get(getContext())).post(RichDocumentEvent.of(VisibilityState2.DISMISSED_STATE)));
    }
}
