/*
 * Ties the controller's lifetime to its dialog. ProfileFreddieLauncher installs it on both kinds
 * of dialog it builds, so dismissing the dialog runs destroy on the controller it hosts.
 */
package app.livingroom;

import android.content.DialogInterface;

/**
 * Simple dialog listener that handles destruction of controllers.
 */
public final class DialogDismissListener11 implements DialogInterface.OnDismissListener {
    public final ThreadViewComposerController controller;

    public DialogDismissListener11(ThreadViewComposerController threadViewComposerController) {
        this.controller = threadViewComposerController;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.controller.destroy();
    }
}
