package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** A block that can lie over media; in overlay mode its links switch to their overlay colors. */
public interface OverlayView {
    void setIsOverlay(boolean isOverlay);

    /** Puts a view over the block; blocks that are view groups add it as a child. */
    default void addView(View child, ViewGroup.LayoutParams params) {
        ((ViewGroup) this).addView(child, params);
    }
}
