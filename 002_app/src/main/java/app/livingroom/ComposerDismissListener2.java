/*
 * An OnDismissListener that passes one dialog's dismissal on to a share dialog fixed at
 * construction.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Dismisses the share dialog when its composer is dismissed. */
public class ComposerDismissListener2 implements DialogInterface.OnDismissListener {
    public final FacecastShareDialog facecastShareDialog;

    public ComposerDismissListener2(FacecastShareDialog facecastShareDialog) {
        this.facecastShareDialog = facecastShareDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog argument is ignored, so any dismissal this listener is registered for closes
        // the held share dialog.
        this.facecastShareDialog.dismiss();
    }
}
