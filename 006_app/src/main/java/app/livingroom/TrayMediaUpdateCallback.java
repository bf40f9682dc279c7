/*
 * Takes a media list delivered to the tray controller, closes the picker in the composer's bottom
 * tray state and sets the selected media, then forwards the list to the wrapped listener. The
 * state is rebuilt from the current one and saved through the editor under
 * TrayController.TRAY_KEY, followed by notifyDataChanged.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Preconditions;

import java.util.List;

// Receives selected media, updates the bottom tray state and forwards the list to the next listener.
public final class TrayMediaUpdateCallback implements MediaListConsumer {
    public final TrayController controller;
    public final MediaListConsumer listener;

    public TrayMediaUpdateCallback(TrayController controller, MediaListConsumer listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onMediaSelected(List mediaList) {
        // Cleared before the host check, so it is reset even if that check throws.
        controller.pendingMedia = null;
        Object hostObj = controller.hostReference.get();
        Preconditions.checkNotNull(hostObj);
        ComposerModelHolder host = (ComposerModelHolder) hostObj;
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        InspirationBottomTrayState trayState = model.getBottomTrayState();
        ControllerSupplier supplier = (ControllerSupplier) host;
        ComposerModelEditor editor =
            (ComposerModelEditor) supplier.getEditors().get(TrayController.TRAY_KEY);
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.toBuilder(trayState);
        builder.isPickerOpen = false;
        // Null or empty input keeps the current selectedMedia; otherwise the first item is chosen,
        // so [A, B] selects A.
        if (mediaList == null || mediaList.isEmpty()) {
            MediaModel existing = trayState.selectedMedia;
            builder.selectedMedia = existing;
        } else {
            MediaModel first = (MediaModel) mediaList.get(0);
            builder.selectedMedia = first;
        }
        InspirationBottomTrayState built = builder.validate();
        editor.setBottomTrayState(built);
        ((ComposerTransaction) editor).notifyDataChanged();
        // Forwarded after the editor is notified, with the original list, including when it is
        // null.
        this.listener.onMediaSelected(mediaList);
    }
}
