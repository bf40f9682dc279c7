/*
 * Gates both touch paths of a ViewPager on one flag, set through setIsSwipingEnabled and on by
 * default.
 */
package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A pager whose swiping can be turned off, so its pages change only from code. */
public class SwipeableViewPager extends ViewPager {
    private boolean swipingEnabled = true;

    public SwipeableViewPager(Context context) {
        super(context);
    }

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setIsSwipingEnabled(boolean enabled) {
        this.swipingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping off both methods return false without calling the pager, so it neither
        // intercepts child touches nor drags; setCurrentItem still changes pages.
        return this.swipingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.swipingEnabled && super.onTouchEvent(event);
    }
}
