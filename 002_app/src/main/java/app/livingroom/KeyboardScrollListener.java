package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the end of the comment list in sight when the soft keyboard opens or grows over it. */
public final class KeyboardScrollListener implements SoftKeyboardStateListener {
    private final FeedRowState listProxy;

    public KeyboardScrollListener(FeedRowState listProxy) {
        this.listProxy = listProxy;
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        scrollBy(keyboardHeight);
    }

    @Override
    public final void onKeyboardHidden() {
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
        scrollBy(keyboardHeight);
    }

    /** A list already at its end stays there; one scrolled up keeps its place. */
    private void scrollBy(int keyboardHeight) {
        if (this.listProxy.isAtBottom()) {
            ((RecyclerView) this.listProxy.recyclerView).scrollBy(0, keyboardHeight);
        }
    }
}
