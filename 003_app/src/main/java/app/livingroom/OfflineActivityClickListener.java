/*
 * Click listener that routes a tap into the offline objectives activity's static back handler. It
 * stores only the activity reference and adds no state of its own, so every click repeats the same
 * back handling.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesExtendedObjectivesOfflineActivity;

public final class OfflineActivityClickListener implements View.OnClickListener {
    public final AdInterfacesExtendedObjectivesOfflineActivity activity;

    public OfflineActivityClickListener(AdInterfacesExtendedObjectivesOfflineActivity adInterfacesExtendedObjectivesOfflineActivity) {
        this.activity = adInterfacesExtendedObjectivesOfflineActivity;
    }

    @Override
    public final void onClick(View view) {
        // The title bar's back button: the clicked view is not passed on.
        AdInterfacesExtendedObjectivesOfflineActivity.handleBackPressed(this.activity);
    }
}
