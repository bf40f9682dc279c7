package app.livingroom;

import android.graphics.Rect;

/** Insets a block's text by its content padding. */
public final class TextContentBounds {
    private TextContentBounds() {
    }

    public static void setBounds(TextContentView view, Rect padding) {
        view.clickableTextView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
