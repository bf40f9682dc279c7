package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search title bar that screens get when they ask for none in particular.
 */
public class DefaultSearchTitleBar extends SearchTitleBar {
    public DefaultSearchTitleBar(Context context) {
        super(context);
    }

    public DefaultSearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultSearchTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
