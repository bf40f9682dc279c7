/*
 * When the composer dialog is dismissed, marks the fragment as dismissed, resets and hides its
 * composer view, and tells the window state controller the window is no longer visible.
 */
package app.livingroom;

public final class DialogDismissListener10 implements DialogDismissHandler {
    public final InFeedCommentComposerFragment fragment;

    public DialogDismissListener10(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final void onDismiss() {
        // Setting this first stops onEvent from scrolling the feed for a dialog that is going
        // away.
        this.fragment.isDismissed = true;
        CommentComposerView composerView = this.fragment.composerView;
        if (composerView != null) {
            CommentComposerView.resetState(composerView);
            composerView.onComposerHidden();
        }
        ((WindowStateController) ServiceLocator.getService(0, 24743, this.fragment.instance)).setVisible(false);
    }
}
