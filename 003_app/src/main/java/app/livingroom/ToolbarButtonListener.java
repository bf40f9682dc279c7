/*
 * On a title bar button click, gets the provider's item binder and binds the clicked view to the
 * activity's boosted component state holder and model.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's done button: the flow's controller binds the current model to it. */
public final class ToolbarButtonListener extends ViewClickHandler {
    public final AdInterfacesObjectiveActivity activity;
    public final TitleBarProvider titleBarProvider;

    public ToolbarButtonListener(AdInterfacesObjectiveActivity activity, TitleBarProvider titleBarProvider) {
        this.activity = activity;
        this.titleBarProvider = titleBarProvider;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        // The activity's fields are read at click time, so the binder gets whatever model the
        // activity holds then.
        titleBarProvider.getItemBinder().bind(view, activity.mBoostedComponentStateHolder, activity.mModel);
    }
}
