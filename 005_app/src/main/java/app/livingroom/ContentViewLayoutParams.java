package app.livingroom;

import android.widget.FrameLayout;

/**
 * The layout params of a plugin view in the player's content view, with the anchor the view is
 * placed against (a VisibilityState2 value such as PILL_ANCHOR); null leaves the view where its
 * gravity puts it.
 */
public class ContentViewLayoutParams extends FrameLayout.LayoutParams {
    public Integer anchor;

    public ContentViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
