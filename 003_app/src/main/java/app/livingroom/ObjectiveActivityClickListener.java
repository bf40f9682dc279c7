package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityClickListener implements View.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveActivityClickListener(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides loadingView and then reloads the boosted component data from the activity's
     * savedState.
     */
    @Override
    public final void onClick(View view) {
        this.activity.loadingView.setVisibility(View.GONE);
        AdInterfacesObjectiveActivity activity = this.activity;
        AdInterfacesObjectiveActivity.loadBoostedComponentData(activity, activity.savedState);
    }
}
