package app.livingroom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the photo grid. While a dispatch target is set, every touch goes to the target (in its
 * coordinates) instead of the grid.
 */
public final class TouchDispatchLayout extends FrameLayout {
    private View dispatchTarget;

    public TouchDispatchLayout(Context context) {
        super(context);
    }

    public final void setDispatchTarget(View target) {
        this.dispatchTarget = target;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.dispatchTarget != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        View target = this.dispatchTarget;
        if (target == null) {
            return super.onTouchEvent(event);
        }
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(getLeft() - target.getLeft(), getTop() - target.getTop());
        target.dispatchTouchEvent(copy);
        copy.recycle();
        return true;
    }
}
