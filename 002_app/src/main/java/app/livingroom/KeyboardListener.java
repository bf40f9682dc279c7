/*
 * Ties soft-keyboard state to the composer. Hiding the keyboard closes the composer unless it has
 * content, and showing the keyboard scrolls the feed by the keyboard height plus the composer
 * height.
 */
package app.livingroom;

public final class KeyboardListener implements SoftKeyboardStateListener {
    public final InFeedCommentComposerFragment fragment;

    public KeyboardListener(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final void onKeyboardHidden() {
        if (this.fragment.composerView == null || !this.fragment.composerView.hasContent()) {
            InFeedCommentComposerFragment.close(this.fragment);
        }
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
    }

    @Override
    public final void onKeyboardShown(int i) {
        CommentComposerView composerView = this.fragment.composerView;
        // Example: a 120 px composer and an 800 px keyboard scroll the feed by 920; with no
        // composer view, only 800 is used.
        int composerHeight = composerView != null ? composerView.getInlineComposerHeightPx() : 0;
        this.fragment.scrollFeed(composerHeight + i);
    }
}
