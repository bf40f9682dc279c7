/*
 * Ends a FacecastUnsupportedActivity with a canceled result as soon as its dialog is dismissed.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.facecast.launcher.FacecastUnsupportedActivity;

public final class UnsupportedActivityDismissListener implements DialogInterface.OnDismissListener {
    public final FacecastUnsupportedActivity activity;

    public UnsupportedActivityDismissListener(FacecastUnsupportedActivity facecastUnsupportedActivity) {
        this.activity = facecastUnsupportedActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Set before finish() so the caller receives it.
        this.activity.setResult(Activity.RESULT_CANCELED);
        ((FbFragmentActivity) this.activity).finish();
    }
}
