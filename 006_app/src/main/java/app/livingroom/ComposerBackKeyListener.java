/*
 * Lets the composer controller handle the back key while its dialog is showing.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that forwards released back keys to the hosted composer controller.
 */
public final class ComposerBackKeyListener implements DialogInterface.OnKeyListener {
    public final ThreadViewComposerController controller;

    public ComposerBackKeyListener(ThreadViewComposerController threadViewComposerController) {
        this.controller = threadViewComposerController;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release counts. The
        // short circuit means onBackPressed runs only then, and its result decides whether the key
        // is consumed.
        return i == 4 && keyEvent.getAction() == 1 && this.controller.onBackPressed();
    }
}
