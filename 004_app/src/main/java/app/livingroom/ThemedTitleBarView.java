package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A title bar whose colours a group theme controls: while colorManaged is set it shows
 * backgroundColor with accentColor, and its bottom divider follows scrollProgress only on the
 * default background.
 */
public class ThemedTitleBarView extends TitleBarView {
    public boolean colorManaged;
    public int backgroundColor;
    public int accentColor;
    public boolean defaultBackground;
    public float scrollProgress;

    public ThemedTitleBarView(Context context) {
        super(context);
    }

    public ThemedTitleBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
