package app.livingroom;

import android.view.View;

/** A height a bottom sheet can rest at, worked out from its content and the most room it has. */
public interface AnchorPosition {
    int calculateHeight(View contentView, int maxHeight);
}
