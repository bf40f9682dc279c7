/*
 * Handles the stop tap on a slow-upload prompt. It marks the activity's operation as stopped by
 * the user, cancels it with the reason "StopSlowUpload", and finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.operation.UploadOperation;

public final class StopSlowUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public StopSlowUploadClickListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UploadDialogsActivity dialogsActivity = this.activity;
        dialog.dismiss();
        UploadOperation operation = dialogsActivity.uploadOperation;
        // The flag is set on the operation object before cancelUpload receives it, so the cancel
        // path can already see it.
        operation.userStopped = true;
        dialogsActivity.uploadController.cancelUpload(operation, "StopSlowUpload");
        ((FbFragmentActivity) dialogsActivity).finish();
    }
}
