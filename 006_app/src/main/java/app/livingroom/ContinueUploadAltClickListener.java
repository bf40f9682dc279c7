/*
 * Handles a continue tap in an upload dialog: it dismisses the dialog, enqueues the activity's
 * upload operation again as a user retry, and then finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class ContinueUploadAltClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public ContinueUploadAltClickListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The retry uses the activity's current operation, so the operation the dialog was shown
        // for is the one requeued.
        this.activity.uploadController.enqueueIfNotQueued(this.activity.uploadOperation, UploadTrigger.UserRetry, "Continue, not cancel");
        ((FbFragmentActivity) this.activity).finish();
    }
}
