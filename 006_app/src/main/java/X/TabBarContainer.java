package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds a page's static admin tab bar above the pager of its tabs. */
public final class TabBarContainer extends LinearLayout {
    public TabBarContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TabBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
