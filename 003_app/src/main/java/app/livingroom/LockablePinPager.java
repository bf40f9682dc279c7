package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages can be locked against swiping, so that only the flow's own buttons turn
 * them.
 */
public class LockablePinPager extends ViewPager {
    private boolean swipingEnabled = true;

    public LockablePinPager(Context context) {
        super(context);
    }

    public LockablePinPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setIsSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.swipingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.swipingEnabled && super.onTouchEvent(motionEvent);
    }

    /** Takes a view that a page held out of that page, so it can be shown elsewhere. */
    public void detachRecyclableViewFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
