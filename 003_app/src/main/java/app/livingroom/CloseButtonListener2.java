package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Close button that takes the same path as the system back key.
 */
public final class CloseButtonListener2 implements View.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public CloseButtonListener2(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Going through onBackPressed keeps any back confirmation in one place.
        this.activity.onBackPressed();
    }
}
