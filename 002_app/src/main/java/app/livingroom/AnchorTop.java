package app.livingroom;

import android.view.View;

/** Rests a bottom sheet at no height at all: the sheet is closed, its top at the bottom edge. */
public final class AnchorTop implements AnchorPosition {
    public static final AnchorTop INSTANCE = new AnchorTop();
    public static final AnchorTop DEFAULT = INSTANCE;
    public static final AnchorTop CLOSED = INSTANCE;
    public static final AnchorTop HIDDEN_ANCHOR = INSTANCE;

    private AnchorTop() {
    }

    @Override
    public int calculateHeight(View contentView, int maxHeight) {
        return 0;
    }
}
