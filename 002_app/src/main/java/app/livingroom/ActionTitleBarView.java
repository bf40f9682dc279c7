package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of a screen that shows actions and a custom title, such as a search box, in place
 * of its title text.
 */
public class ActionTitleBarView extends TitleBarView {

    public ActionTitleBarView(Context context) {
        super(context);
    }

    public ActionTitleBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ActionTitleBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
