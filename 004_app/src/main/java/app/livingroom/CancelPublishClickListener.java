package app.livingroom;

import android.content.DialogInterface;

/**
 * The interception dialog's negative button: closes the dialog and leaves the post unpublished.
 */
public final class CancelPublishClickListener implements DialogInterface.OnClickListener {
    public final ComposerPublishState state;

    public CancelPublishClickListener(ComposerPublishState state) {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
