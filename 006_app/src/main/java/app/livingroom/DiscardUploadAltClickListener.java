/*
 * Handles a discard tap in an upload dialog: it dismisses the dialog, hands the activity's
 * operation to the controller's giveUpUpload, and finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class DiscardUploadAltClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public DiscardUploadAltClickListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This calls giveUpUpload rather than cancelUpload, and it passes no reason string.
        this.activity.uploadController.giveUpUpload(this.activity.uploadOperation);
        ((FbFragmentActivity) this.activity).finish();
    }
}
