package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityClickListener implements View.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveActivityClickListener(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the empty-state view and then reloads the boosted component data from the activity's
     * saved instance state.
     */
    @Override
    public final void onClick(View view) {
        this.activity.mEmptyStateView.setVisibility(View.GONE);
        AdInterfacesObjectiveActivity activity = this.activity;
        AdInterfacesObjectiveActivity.loadBoostedComponentData(activity, activity.mSavedInstanceState);
    }
}
