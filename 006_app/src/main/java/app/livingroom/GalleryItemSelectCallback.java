/*
 * Discard-dialog callback for a gallery grid item chosen in the tray. On keep-editing it turns the
 * MediaModel's uri into a MediaItem, inserts it into the composer in camera roll mode, sets the
 * media-selected and editing-started flags on the inspiration state, and logs the selection with
 * the grid index. Discard does nothing. All composer changes go through one transaction begun on
 * the TrayController's host.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Preconditions;

public final class GalleryItemSelectCallback implements DiscardCallback {

    public final TrayController mOwner;
    public final MediaModel mModel;
    /**
     * Position of the item in the grid view, used here only by the two selection loggers.
     */
    public final int mIndex;

    public GalleryItemSelectCallback(TrayController trayController, MediaModel mediaModel, int gridViewIndex) {
        this.mOwner = trayController;
        this.mModel = mediaModel;
        this.mIndex = gridViewIndex;
    }

    @Override
    public final void onDiscard() {
    }

    /**
     * Adds the selected media to the composer unless the composer already shows it.
     */
    @Override
    public final void onKeepEditing() {
        MediaItem mediaItem;
        TrayController trayController = mOwner;
        String str = mModel.uri;
        // A model with no uri yields no MediaItem, and that case ends below with a toast and no
        // composer change.
        if (str == null) {
            mediaItem = null;
        } else {
            mediaItem = ComposerMediaUtils.createMediaItem((LocalMediaCheck) ServiceLocator.lookup
                (5, 17658, trayController.context), Uri.parse(str), null, null, null);
        }
        int gridViewIndex = mIndex;

        if (mediaItem == null) {
            ((Toaster) ServiceLocator.lookup(4, 17659, trayController.context)).show(new ToastMessage(2131826855));
            return;
        }

        // The host reference must be set, or checkNotNull throws. The same object serves as
        // ControllerSupplier and as ComposerModelHolder.
        Object supplier = trayController.hostReference.get();
        Preconditions.checkNotNull(supplier);
        ControllerSupplier controllerSupplier = (ControllerSupplier) supplier;
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) supplier).getComposerModel();
        // When the composer already shows this item, nothing is inserted, logged or notified.
        if (!mediaItem.equals(ComposerMediaUtils.getMediaItem(model))) {
            DataChangeNotifier mutation = controllerSupplier.getController().beginTransaction(TrayController.TRAY_KEY);

            // Only photo selections set event names on an analytics marker before the insert.
            if (mediaItem.getMediaData().mType == MediaType.Photo) {
                ((Analytics) ServiceLocator.lookup(1, 18126, trayController.context)).getMarkers().setEventNames(11927602, AnalyticsEventNames.photoPreviewEvents);
            }

            ((InspirationMediaInserter) ServiceLocator.lookup(8, 18051, trayController.context)).insertMediaIntoComposer((ComposerModelHolder) supplier,
                    mutation, InspirationMode.CAMERA_ROLL, mediaItem, null, null);

            ComposerModelEditor editor = (ComposerModelEditor) mutation;
            // Starts from the model's current inspiration state and sets two flags on it.
            InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(model.getInspirationState());
            inspirationStateBuilder.mediaSelected = true;
            inspirationStateBuilder.editingStarted = true;
            editor.setInspirationState(inspirationStateBuilder.build());

            mutation.notifyDataChanged();
            GalleryTrayHost trayHost = trayController.trayHost;
            // Without a tray host, the selection is still applied but not logged.
            if (trayHost != null) {
                trayHost.captureLogger.logGallerySelect(CaptureAction.FOOTER_GALLERY_SELECT, mediaItem, gridViewIndex);
                ((InspirationLogger) ServiceLocator.lookup(4, 18181, trayHost.injector)).logSelectMedia(gridViewIndex);
            }
        }
    }
}
