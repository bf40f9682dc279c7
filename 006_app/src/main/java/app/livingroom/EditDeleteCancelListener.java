/*
 * Handles the cancel button of the delete-confirmation dialog built by EditDeleteMenuListener. It
 * only logs a cancel action against the controller's analytics logger and changes no state.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class EditDeleteCancelListener implements DialogInterface.OnClickListener {
    public final SinglePreviewController controller;

    public EditDeleteCancelListener(SinglePreviewController owner) {
        controller = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(3, 17031, controller.injector)).logEventAction("private_gallery_media_deletion_confirm", "cancel", null);
    }
}
