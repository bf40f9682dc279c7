package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the boosted story's metrics: the screen's components are drawn again with them, and a
 * failed fetch is logged.
 */
public final class BoostedMetricsCallback implements FutureCallback {
    public final AdInterfacesObjectiveActivity activity;

    public BoostedMetricsCallback(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object metrics) {
        ((BaseEventBus) activity.mActivityResultRegistry).dispatch(new ComponentRefreshEvent());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        activity.mBoostedComponentStateHolder.errorLogger.logClassException(BoostedMetricsCallback.class, "Boosted metrics fetch failed", throwable);
    }
}
