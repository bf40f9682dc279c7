/*
 * Retry-button listener. It has the same effect as the cancel, confirm, dismiss and OK listeners,
 * because all of them call one handler.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogRetryListener implements DialogInterface.OnClickListener {
    public final ComposerFragment composer;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ComposerFragment.handleDialogClick(composer);
    }

    public ComposerDialogRetryListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
