package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Entry action for SAVED_SNACKBAR: shows the "saved" bar over the view the save started from,
 * then completes the flow, which returns the machine to IDLE.
 */
public final class SavedSnackbarState implements VisibilityListener7 {
    public final SaveActionCoordinator coordinator;

    public SavedSnackbarState(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onHide() {
        SavedToasterHelper toasterHelper = (SavedToasterHelper) ServiceLocator.getInstance(25384, this.coordinator.serviceLocator);
        View view = (View) this.coordinator.viewRef.get();
        toasterHelper.activityRef = view == null ? null : new WeakReference<>(view.getContext());
        toasterHelper.viewRef = view == null ? null : new WeakReference<>(view.getRootView());
        SavedToasterHelper.showToast(toasterHelper, new ReportDetails(null, null, null, null, null));
        ((FunnelLogger) ServiceLocator.get(7, 49375, this.coordinator.serviceLocator)).logStep(AnalyticsEvent5.SAVE_FLOW, "saved_snackbar");
        SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.Complete);
    }

    @Override
    public final void onShow() {
    }
}
