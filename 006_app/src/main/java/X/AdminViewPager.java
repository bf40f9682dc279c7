package X;

import android.content.Context;
import android.util.AttributeSet;

/** The pager of a page's admin tabs. */
public final class AdminViewPager extends SwipeableViewPager {
    public AdminViewPager(Context context) {
        super(context);
    }

    public AdminViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
