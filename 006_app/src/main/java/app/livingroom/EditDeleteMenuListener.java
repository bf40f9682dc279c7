/*
 * Handles the delete item of the edit action sheet. It logs the tap, builds and shows a
 * confirmation dialog whose buttons log a cancel or run the deletion, and logs that the dialog
 * appeared.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

public final class EditDeleteMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SinglePreviewController controller;

    public EditDeleteMenuListener(SinglePreviewController owner) {
        controller = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ((AnalyticsLogger) ServiceLocator.getService(3, 17031, controller.injector)).logEventAction("private_gallery_media_edition_action_sheet", "delete_media", null);
        SinglePreviewController ctrl = controller;
        boolean isPhoto = SinglePreviewController.getFirstMediaId(ctrl) == MediaItemType.PHOTO;
        AlertDialogBuilder2 builder = new AlertDialogBuilder2((Context) ServiceLocator.getService(0, 41360, ctrl.injector));
        // The UPLOADING state picks its own title first; otherwise photo and non-photo media get
        // different titles and messages.
        builder.setTitle(ctrl.pendingState == MediaUploadState.UPLOADING ? 2131826875 : isPhoto ? 2131826877 : 2131826871);
        builder.setMessage(isPhoto ? 2131826876 : 2131826869);
        // The cancel listener sits on the positive button and the confirm listener on the negative
        // one.
        builder.setPositiveButton(2131826870,new EditDeleteCancelListener(ctrl));
        builder.setNegativeButton(2131826872,new EditDeleteConfirmListener(ctrl));
        builder.show();
        ((AnalyticsLogger) ServiceLocator.getService(3, 17031, ctrl.injector)).logEvent("private_gallery_media_deletion_confirm");
        return true;
    }
}
