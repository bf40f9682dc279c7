package app.livingroom;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A view laid over the map, its frame layout params and the anchor whose gravity places it. A
 * bottom-anchored overlay follows the sheet's height.
 */
public final class OverlayState {
    public final View view;
    public final FrameLayout.LayoutParams layoutParams;
    public final Integer anchor;

    public OverlayState(View view, FrameLayout.LayoutParams layoutParams, Integer anchor) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.anchor = anchor;
    }
}
