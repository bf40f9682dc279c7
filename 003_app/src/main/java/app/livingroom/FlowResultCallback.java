package app.livingroom;

import android.os.Bundle;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Renders the flow once its data model has loaded. A failed load is logged with the flow's source
 * and shows the no-connection view. Nothing is rendered after the screen is destroyed.
 */
public final class FlowResultCallback implements BoostResultCallback {
    public final AdInterfacesObjectiveActivity activity;
    public final Bundle savedState;
    public final String source;

    public FlowResultCallback(AdInterfacesObjectiveActivity activity, Bundle savedState, String source) {
        this.activity = activity;
        this.savedState = savedState;
        this.source = source;
    }

    @Override
    public final void onSuccess(AdInterfacesBoostedComponentDataModel model) {
        if (!activity.mDestroyed) {
            AdInterfacesObjectiveActivity.renderComponents(activity, model, savedState);
        }
    }

    @Override
    public final void onError(Throwable throwable, String adTitle) {
        activity.mBoostedComponentStateHolder.errorLogger.logClassException(FlowResultCallback.class,
                StringConcat.concat("Boost data failed to load, source ", String.valueOf(source)), throwable);
        if (!activity.mDestroyed) {
            AdInterfacesObjectiveActivity.renderComponents(activity, null, savedState);
        }
    }
}
