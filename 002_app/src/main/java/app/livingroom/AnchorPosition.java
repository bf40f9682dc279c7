package app.livingroom;

import android.view.View;

/** A height a bottom sheet can rest at, worked out from its content and the most room it has. */
public interface AnchorPosition extends SnapCallback {
    int calculateHeight(View contentView, int maxHeight);

    @Override
    default int toPx(View view, int height) {
        return calculateHeight(view, height);
    }
}
