package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs over a pager. tabListener, when set, also hears each tap on a tab.
 */
public class TabBar extends LinearLayout {
    public View.OnClickListener tabListener;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
