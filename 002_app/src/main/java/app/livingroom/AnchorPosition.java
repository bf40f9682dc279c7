package app.livingroom;

import android.view.View;

/** A height a bottom sheet can rest at, worked out from its content and the most room it has. */
public interface AnchorPosition extends SnapCallback {
    int calculateHeight(View contentView, int maxHeight);

    /** Where the sheet's top lies in the drawer view while it rests at this anchor. */
    default int getOffset(View view, int top) {
        int maxHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        return view.getHeight() - view.getPaddingBottom() - calculateHeight(view, maxHeight);
    }

    @Override
    default int toPx(View view, int height) {
        return calculateHeight(view, height);
    }
}
