/*
 * Finishes the upload dialogs activity when its dialog is cancelled, for example with the back
 * key, so the activity is not left open after the dialog is gone.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class FinishOnCancelSecondaryListener implements DialogInterface.OnCancelListener {
    public final UploadDialogsActivity activity;

    public FinishOnCancelSecondaryListener(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ((FbFragmentActivity) this.activity).finish();
    }
}
