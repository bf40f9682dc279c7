package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** The browser's toolbar, with a divider along its bottom edge. */
public class BrowserToolbar extends LinearLayout {
    public final View bottomDivider;

    public BrowserToolbar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.bottomDivider = new View(context);
        addView(this.bottomDivider, new LinearLayout.LayoutParams(-1, 1));
    }

    /** visibility is a View visibility, such as View.GONE. */
    public final void setBottomDivider(int visibility) {
        this.bottomDivider.setVisibility(visibility);
    }
}
