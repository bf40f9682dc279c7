/*
 * Handles a plain dismiss tap: it closes the dialog and finishes the activity and does not touch
 * the upload controller, so the upload operation is left as it stands.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class DismissClickListener10 implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public DismissClickListener10(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((FbFragmentActivity) this.activity).finish();
    }
}
