/*
 * Takes a media list delivered to the gallery controller, closes the picker in the composer's
 * bottom tray state and records the chosen media there, then passes the same list to the wrapped
 * listener. The new tray state comes from a builder of the current one. It is stored through the
 * editor registered under the mediaSource key, and notifyDataChanged is called before forwarding.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.List;

// Receives selected media, updates the bottom tray state and forwards the list to the next listener.
public final class MediaSelectionTrayCallback implements MediaListListener {
    public final InspirationGalleryController2 controller;
    public final Logger3 mediaSource;
    public final MediaListListener listener;

    public MediaSelectionTrayCallback(InspirationGalleryController2 controller,
                                       Logger3 mediaSource,
                                       MediaListListener listener) {
        this.controller = controller;
        this.mediaSource = mediaSource;
        this.listener = listener;
    }

    @Override
    public final void onMediaSelected(List mediaList) {
        // Cleared before the host check, so the reference is dropped even if that check throws.
        controller.mediaLoader = null;
        Object hostObj = controller.hostReference.get();
        Preconditions.checkNotNull(hostObj);
        ComposerModelHolder host = (ComposerModelHolder) hostObj;
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        InspirationBottomTrayState trayState = model.getBottomTrayState();
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.toBuilder(trayState);
        builder.isPickerOpen = false;
        // A null or empty list only closes the picker; selectedMedia and firstPhoto stay as the
        // builder had them.
        if (mediaList != null && !mediaList.isEmpty()) {
            MediaModel firstMedia = (MediaModel) mediaList.get(0);
            builder.selectedMedia = firstMedia;
            builder.validate();
            MediaModel firstPhoto = null;
            Iterator iter = mediaList.iterator();
            while (iter.hasNext()) {
                MediaModel item = (MediaModel) iter.next();
                // firstPhoto is the first item whose type is "PHOTO", or null if there is none.
                // For example, [video, photo A, photo B] gives selectedMedia = video and
                // firstPhoto = photo A.
                if ("PHOTO".equals(item.getMediaType())) {
                    firstPhoto = item;
                    break;
                }
            }
            builder.firstPhoto = firstPhoto;
        }
        ControllerSupplier supplier = (ControllerSupplier) host;
        ComposerModelEditor editor =
            (ComposerModelEditor) supplier.getEditors().get(this.mediaSource);
        InspirationBottomTrayState builtTrayState = builder.validate();
        editor.setBottomTrayState(builtTrayState);
        ((ComposerTransaction) editor).notifyDataChanged();
        // The listener receives the original list, even when it is null or empty.
        this.listener.onMediaSelected(mediaList);
    }
}
