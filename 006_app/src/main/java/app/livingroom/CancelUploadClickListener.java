/*
 * Handles a cancel tap in an upload dialog: it dismisses the dialog, tells the activity's upload
 * controller to cancel the operation the activity holds, and then finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class CancelUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public CancelUploadClickListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UploadDialogsActivity dialogsActivity = this.activity;
        // Dismissing first keeps the dialog from being left attached to an activity that is about
        // to finish.
        dialog.dismiss();
        dialogsActivity.uploadController.cancelUpload(dialogsActivity.uploadOperation, "Upload Dialog Cancel");
        ((FbFragmentActivity) dialogsActivity).finish();
    }
}
