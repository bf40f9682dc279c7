/*
 * Dialog click handler that finishes the offline objectives activity, whichever dialog or button
 * triggered it.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.adinterfaces.AdInterfacesExtendedObjectivesOfflineActivity;
import com.facebook.base.activity.FbFragmentActivity;

public final class OfflineActivityDismissListener implements DialogInterface.OnClickListener {
    public final AdInterfacesExtendedObjectivesOfflineActivity activity;

    public OfflineActivityDismissListener(AdInterfacesExtendedObjectivesOfflineActivity offlineActivity) {
        this.activity = offlineActivity;
    }

    /**
     * Both the dialog and the button index are ignored. The activity is cast to FbFragmentActivity
     * before finish is called.
     */
    @Override
    public final void onClick(DialogInterface dialog, int n) {
        ((FbFragmentActivity) this.activity).finish();
    }
}
