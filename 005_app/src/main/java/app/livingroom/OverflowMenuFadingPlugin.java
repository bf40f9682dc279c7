/*
 * Overflow menu plugin that exposes its overflow button as the view to fade. Each constructor
 * forwards to a parent constructor; the one-argument form passes a null attribute set.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OverflowMenuFadingPlugin extends OverflowMenuPlugin {
    public View getViewForFading() {
        return this.overflowButton;
    }

    public OverflowMenuFadingPlugin(Context context) {
        super(context, null);
    }

    public OverflowMenuFadingPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverflowMenuFadingPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
