/*
 * Reacts when a watched view hides, either by opening the saved-lists dialog for the current save
 * or by ending the save flow when no dialog applies. It reads SaveActionCoordinator's shared
 * state, and it holds in mode the value that SaveMenuActionRunnable reads to pick the next event.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.inject.APAProviderShape0S0000000;

public final class PostSaveDialogListener implements VisibilityListener7 {
    public final SaveActionCoordinator controller;
    public String mode;

    public PostSaveDialogListener(SaveActionCoordinator controller) {
        this.controller = controller;
        this.mode = "DISMISS";
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        // mode is reset first, so each new dialog starts as a dismissal unless mode is changed
        // before the runnable reads it.
        this.mode = "DISMISS";
        Activity activity = ((ActivityProvider) ServiceLocator.getService(13, 33287, this.controller.serviceLocator)).getActivity();
        // If there is no activity to host the dialog, or no bottom sheet type was chosen, the flow
        // skips straight to Complete.
        if (activity == null || this.controller.upsellBottomSheetType == null) {
            SaveActionCoordinator.fireEvent(this.controller, SaveActionEvent.Complete);
            return;
        }
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getService(11, 27023, this.controller.serviceLocator);
        SaveCollectionItem saveParams = this.controller.saveParams;
        Integer saveSource = this.controller.mediaItemType;
        SavedListsMenuDialogController dialogController = new SavedListsMenuDialogController(provider, activity, saveParams, false, saveSource, this.controller.upsellBottomSheetType, this.controller.savedModel);
        // Registering this listener lets SaveMenuActionRunnable reach the coordinator and mode.
        dialogController.listener = this;
        dialogController.show();
        ((FunnelLogger) ServiceLocator.getService(7, 49375, this.controller.serviceLocator)).logEvent(AnalyticsEvent5.SAVE_FUNNEL, "list_dialog");
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(7, 49375, this.controller.serviceLocator);
        funnelLogger.logStep(AnalyticsEvent5.SAVE_FUNNEL, this.controller.upsellBottomSheetType.toString());
    }
}
