/*
 * When a dialog is dismissed, passes the dismissal and the target's stored reason to the target's
 * fragment; with no target, the dismissal is ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final CameraDialogDismissTarget target;

    public DismissListener2(CameraDialogDismissTarget dismissTarget) {
        this.target = dismissTarget;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.target != null) {
            InspirationCameraFragment.onDialogDismissed(this.target.fragment, this.target.dismissReason);
        }
    }
}
