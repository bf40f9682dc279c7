/*
 * Forwards a click to the title bar provider's item binder, passing the clicked view and the
 * activity's state holder and model.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** The toolbar's done button: the flow's controller binds the current model to it. */
public final class DoneButtonClickListener implements View.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;
    public final TitleBarProvider titleBarProvider;

    public DoneButtonClickListener(AdInterfacesObjectiveActivity activity, TitleBarProvider titleBarProvider) {
        this.activity = activity;
        this.titleBarProvider = titleBarProvider;
    }

    @Override
    public void onClick(View view) {
        // The state holder and model are read from the activity at click time, so later changes
        // there are picked up.
        titleBarProvider.getItemBinder().bind(view, activity.mBoostedComponentStateHolder, activity.mModel);
    }
}
