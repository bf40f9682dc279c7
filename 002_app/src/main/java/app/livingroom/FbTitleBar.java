package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's title bar. On a bar that draws its own coloured background, a custom title's text is
 * tinted to stay readable.
 */
public class FbTitleBar extends TitleBarView {
    public boolean tintTitle;

    public FbTitleBar(Context context) {
        super(context);
    }

    public FbTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FbTitleBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public boolean shouldTintTitle() {
        return this.tintTitle;
    }
}
