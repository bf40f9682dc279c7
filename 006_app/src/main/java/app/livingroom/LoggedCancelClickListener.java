/*
 * Handles a cancel tap whose reason string is chosen by whoever builds the listener. It dismisses
 * the dialog, cancels the activity's upload operation with that reason, and finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class LoggedCancelClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;
    public final String logEvent;

    public LoggedCancelClickListener(UploadDialogsActivity activity, String logEvent) {
        super();
        this.activity = activity;
        this.logEvent = logEvent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UploadDialogsActivity dialogsActivity = this.activity;
        dialog.dismiss();
        // The logEvent given at construction is passed as the reason. The other cancel listeners
        // pass a fixed text instead.
        dialogsActivity.uploadController.cancelUpload(dialogsActivity.uploadOperation, this.logEvent);
        ((FbFragmentActivity) dialogsActivity).finish();
    }
}
