/*
 * Handles dismissal of the living-room creation dialog. It logs the close in the creation funnel
 * and as an event, and ends the funnel unless creation already finished. It then dismisses any
 * open share dialog and removes the creation fragment from its host.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class CreationDialogDismissListener implements DialogDismissHandler {
    public final LivingRoomCreationFragment controller;

    public CreationDialogDismissListener(LivingRoomCreationFragment livingRoomController) {
        this.controller = livingRoomController;
    }

    @Override
    public final void onDismiss() {
        LivingRoomCreationFragment livingRoomController = this.controller;
        LivingRoomLogger livingRoomLogger = (LivingRoomLogger) ServiceLocator.getScoped(9, 8652, livingRoomController.scope);
        String str = livingRoomController.sessionId;
        String str2 = livingRoomController.configType;
        String str3 = livingRoomController.creationSource;
        // When creation has completed, the funnel is not ended here; only the close action is
        // appended to it.
        boolean z = livingRoomController.creationCompleted;
        ((FunnelLogger) ServiceLocator.getScoped(0, 49375, livingRoomLogger.provider)).appendAction(LivingRoomLoggingConstants.CREATION_FUNNEL, "close_creation_dialog");
        if (!z) {
            ((FunnelLogger) ServiceLocator.getScoped(0, 49375, livingRoomLogger.provider)).endFunnel(LivingRoomLoggingConstants.CREATION_FUNNEL);
        }
        // The arguments go as sessionId, creationSource, configType, which is not the order the
        // fields were read above.
        LivingRoomLogger.logEvent(livingRoomLogger, str, str3, str2, false, "close_creation_dialog");
        FacecastShareDialogHolder facecastShareDialogHolder = this.controller.shareDialogHolder;
        if (facecastShareDialogHolder != null) {
            ((DialogFragmentCompat) facecastShareDialogHolder.dialog).dismiss();
        }
        BaseFragment baseFragment = this.controller;
        FragmentManager fragmentManager = baseFragment.getHostFragmentManager();
        // With no host manager the fragment stays in place; only the logging and the share-dialog
        // dismissal take effect.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(baseFragment);
            transaction.commit();
        }
    }
}
