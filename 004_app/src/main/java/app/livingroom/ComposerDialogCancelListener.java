/*
 * Dialog button listener that sends the click to the composer's shared dialog-click handler; the
 * dialog and the button index are both ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogCancelListener implements DialogInterface.OnClickListener {
    public final ComposerFragment composer;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ComposerFragment.handleDialogClick(composer);
    }

    public ComposerDialogCancelListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
