/*
 * Builds and shows the edit action sheet for the media in the preview controller's composer.
 * refresh copies the upload state of the composer's media into the controller and lazily builds a
 * save action plus two action sheets that share the delete and secondary menu items. It then
 * updates their title and visibility for the current media and shows one sheet chosen by that
 * state. The controller holds every sheet, item and action, so they persist across calls.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.model.InspirationMediaState;

public final class EditSheetUpdater extends BackPressHandlerBase {
    public final PrivateGalleryEntry entry;

    public EditSheetUpdater(PrivateGalleryEntry owner) {
        entry = owner;
    }

    public final void refresh() {
        SinglePreviewController ctrl = entry.controller;
        // The upload state stays null when there are no attachments or no media state, which later
        // selects the primary sheet.
        MediaUploadState uploadState = null;
        Object host = ctrl.composerRef.get();
        Checks.checkNotNull(host);
        ComposerModelAccessor composerModelAccessor = (ComposerModelAccessor) ((ComposerHost2) host).getComposerModel();
        if (!composerModelAccessor.getAttachments().isEmpty()) {
            InspirationMediaState resolveMediaState = InspirationMediaSourceHelper.getMediaState(composerModelAccessor);
            if (resolveMediaState != null) {
                uploadState = resolveMediaState.uploadState;
            }
        }
        // Stored on the controller so the delete dialog and its confirm listener read the same
        // state.
        ctrl.pendingState = uploadState;
        if (ctrl.retryAction == null) {
            APAProviderShape0S0000000 s = (APAProviderShape0S0000000) ServiceLocator.getServiceById(27076, ctrl.injector);
            PrivateGalleryMediaSaver retry;
            try {
                retry = new PrivateGalleryMediaSaver(s, "private_gallery_media_edition_action_sheet");
            }catch(Throwable error){
                throw error;
            }
            ctrl.retryAction = retry;
        }

        // The primary sheet is built once; it owns the delete and secondary items, which are also
        // stored on the controller for reuse.
        if (ctrl.primaryAction == null) {
            MenuBuilderImpl menuBuilder = new MenuBuilderImpl((Context) ServiceLocator.getService(0, 41360, ctrl.injector));
            ctrl.primaryAction = new ActionSheetDialog((Context) ServiceLocator.getService(0, 41360, ctrl.injector), menuBuilder, 2132410847);
            ExtendedMenuItem builderItem1 = menuBuilder.addItem(2131826873);
            builderItem1.setIcon(2132149861);
            builderItem1.clickListener = new EditDeleteMenuListener(ctrl);
            ctrl.primaryMenuItem = builderItem1;
            ExtendedMenuItem builderItem2 = menuBuilder.addItem(2131832620);
            builderItem2.setIcon(2132149739);
            builderItem2.clickListener = new SecondaryMenuListener(ctrl);
            ctrl.secondaryMenuItem = builderItem2;
            ctrl.primaryAction.setCancelable(true);
            ctrl.primaryAction.setCanceledOnTouchOutside(true);
        }
        // The secondary sheet must be built after the primary one, since it adds the same two
        // items from the controller and then a save entry.
        if (ctrl.secondaryAction == null) {
            MenuBuilderImpl menuBuilder = new MenuBuilderImpl((Context) ServiceLocator.getService(0, 41360, ctrl.injector));
            ctrl.secondaryAction = new ActionSheetDialog((Context) ServiceLocator.getService(0, 41360, ctrl.injector), menuBuilder, 2132410847);
            menuBuilder.addItem((MenuItemBuilder) ctrl.primaryMenuItem);
            menuBuilder.addItem((MenuItemBuilder) ctrl.secondaryMenuItem);
            PrivateGalleryMediaSaver retry = ctrl.retryAction;
            Uri uri = SinglePreviewController.getFirstMediaUri(ctrl);
            boolean isPhoto = SinglePreviewController.getFirstMediaId(ctrl) == MediaItemType.PHOTO;
            ExtendedMenuItem builderItem = menuBuilder.addItem(2131829763);
            builderItem.setIcon(2132149585);
            // The saver, photo flag and uri are captured when this sheet is first built; later
            // refreshes leave this listener as it is.
            builderItem.clickListener = new SaveMediaClickListener(retry, isPhoto, uri);
            ctrl.secondaryAction.setCancelable(true);
            ctrl.secondaryAction.setCanceledOnTouchOutside(true);
        }
        if (ctrl.primaryMenuItem != null) {
            Integer num = SinglePreviewController.getFirstMediaId(ctrl);
            // The title differs for photo and other media and is re-evaluated on every refresh.
            ctrl.primaryMenuItem.setTitle((num == MediaItemType.PHOTO ? 1 : 0) != 0 ? 2131826878 : 2131826873);
        }
        MenuItem builderItem3 = ctrl.secondaryMenuItem;
        if (builderItem3 != null) {
            // The secondary item is visible only for VIDEO media.
            builderItem3.setVisible(SinglePreviewController.getFirstMediaId(ctrl) == MediaItemType.VIDEO);
        }
        // While an upload is running only the sheet with the retry entry is offered
        if (ctrl.pendingState == MediaUploadState.UPLOADING) {
            ctrl.secondaryAction.show();
        } else {
            ctrl.primaryAction.show();
        }
        ((AnalyticsLogger) ServiceLocator.getService(3, 17031, ctrl.injector)).logEvent("private_gallery_media_edition_action_sheet");
    }
}
