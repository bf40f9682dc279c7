package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Adds each processed photo to the grid list and posts the updated list to the listener. */
public final class CameraRollPhotoCallback implements FaceDetectionListener {

    public final InspirationGalleryController2 controller;
    /**
     * This is the same list CameraRollQueryTask returned, and every added photo is appended to it.
     */
    public final List items;
    public final MediaListListener listener;

    public CameraRollPhotoCallback(InspirationGalleryController2 controller,
                                    List accumulator,
                                    MediaListListener callback) {
        this.controller = controller;
        this.items = accumulator;
        this.listener = callback;
    }

    /**
     * Removals leave the accumulated list unchanged.
     */
    @Override public final void onPhotoRemoved(CameraRollPhotoItem photo) {
    }

    @Override public final void onPhotoAdded(CameraRollPhotoItem photo) {
        // Convert added photo to grid item and send updated list
        items.add(CameraRollMediaQuery.toGridItem(photo.item));
        // A copy is posted so that later additions don't alter a list the listener has already
        // received.
        ArrayList updatedList = new ArrayList(items);
        ConnectionState2 connState = (ConnectionState2) ServiceLocator.get(3, 17994, controller.injector);
        connState.execute(new CameraRollUpdateRunnable(this, updatedList));
    }
}
