package app.livingroom;

import android.widget.FrameLayout;

/** The layout of a permalink's toolbar inside its collapsing header, in pixels (-1 fills the parent). */
public final class ToolbarLayoutParams extends FrameLayout.LayoutParams {
    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }
}
