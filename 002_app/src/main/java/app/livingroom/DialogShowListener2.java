/*
 * Runs when the composer dialog appears. It clears the fragment's dismissed flag, stops the dialog
 * window from fitting system windows, and marks the window state locked and visible.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.Window;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final InFeedCommentComposerFragment fragment;

    public DialogShowListener2(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window;
        // Cleared first so feed-height events arriving after the show are acted on again by
        // onEvent.
        this.fragment.isDismissed = false;
        BaseDialog2 dialog = this.fragment.dialog;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        // Both the fragment's dialog and its window can be null, so each is checked before the
        // window is changed.
        if (window != null) {
            InsetsHolder.setFitsSystemWindows(window, false);
        }
        ((WindowStateController) ServiceLocator.getService(0, 24743, this.fragment.instance)).setLocked(true);
        ((WindowStateController) ServiceLocator.getService(0, 24743, this.fragment.instance)).setVisible(true);
    }
}
