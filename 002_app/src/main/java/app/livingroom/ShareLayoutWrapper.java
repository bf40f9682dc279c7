package app.livingroom;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Watches a dialog's root view for the soft keyboard: after each layout it works out how much of
 * the window the keyboard covers and tells the listener when that changes.
 */
public final class ShareLayoutWrapper {
    public final ViewGroup root;
    public SoftInputListener listener;
    private int keyboardHeight;

    public ShareLayoutWrapper(ViewGroup root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    private void onLayout() {
        Rect visible = new Rect();
        this.root.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, this.root.getRootView().getHeight() - visible.bottom);
        if (height != this.keyboardHeight) {
            this.keyboardHeight = height;
            if (this.listener != null) {
                this.listener.onKeyboardHeightChanged(height);
            }
        }
    }
}
