/*
 * Dialog dismiss listener that puts back the orientation an activity had before it was forced,
 * then runs an optional follow-up component and clears ActivityViewFinder.lastViewReference. The
 * activity is held through a WeakReference, so the listener does not keep it reachable.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class OrientationRestoringDismissListener implements DialogInterface.OnDismissListener {

    public final WeakReference activityRef;
    public final boolean restoreOrientation;
    public final Integer requestedOrientation;

    public final ScopedComponent listener;

    public OrientationRestoringDismissListener(WeakReference activityRef, boolean restoreOrientation, Integer requestedOrientation, ScopedComponent scopedComponent) {
        this.activityRef = activityRef;
        this.restoreOrientation = restoreOrientation;
        this.requestedOrientation = requestedOrientation;
        this.listener = scopedComponent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        WeakReference weakReference = this.activityRef;
        // Orientation is restored only when the reference exists, restoreOrientation is true, the
        // activity is still alive and an orientation was saved. Otherwise it is left as it is.
        if ((weakReference != null) && this.restoreOrientation) {
            Activity activity = (Activity) weakReference.get();
            if (activity != null) {
                Integer num = this.requestedOrientation;
                if (num != null) {
                    activity.setRequestedOrientation(num.intValue());
                }
            }
        }
        if (this.listener != null) {
            this.listener.perform();
        }
        // Cleared on every dismiss, undoing the reference TemplateDialogPresenter stores just
        // before showing the dialog.
        ActivityViewFinder.lastViewReference = null;
    }

}
