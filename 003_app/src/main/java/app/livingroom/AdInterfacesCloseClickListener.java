/*
 * Click listener that sends a close-button tap into the objective activity's onBackPressed, so
 * closing takes the same path as a back press.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class AdInterfacesCloseClickListener implements View.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public AdInterfacesCloseClickListener(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
