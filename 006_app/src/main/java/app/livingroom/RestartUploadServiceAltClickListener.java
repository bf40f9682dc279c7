/*
 * Handles a retry tap by restarting the upload service. It dismisses the dialog, starts the
 * service with the intent the activity holds, and finishes the activity.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class RestartUploadServiceAltClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public RestartUploadServiceAltClickListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // UploadFailedEventSubscriber stores the failed upload's intent here before it calls
        // onUploadFailed.
        this.activity.startService(this.activity.serviceIntent);
        ((FbFragmentActivity) this.activity).finish();
    }
}
