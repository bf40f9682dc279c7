/*
 * Receives a loaded media cursor for PhotoPickerController2, puts it into the controller's shared
 * cursor reference and rebuilds the picker UI.
 */
package app.livingroom;

import android.database.Cursor;
import android.net.Uri;

public final class PhotoCursorCallback implements MediaLoaderCallbacks {
    public final PhotoPickerController2 controller;
    public PhotoCursorCallback(PhotoPickerController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onCursorLoaded(Cursor cursor, Uri uri) {
        // A null cursor leaves the old reference and the UI untouched.
        if (cursor != null) {
            CursorReference actual = controller.sharedCursorReference;
            // The previous reference is released, if it is still in use, before it is replaced.
            if (actual != null && actual.isInUse()) {
                controller.sharedCursorReference.releaseCursor("");
            }

            // The gatekeeper store decides whether the new reference is a logging
            // TrackingCursorReference or a plain one.
            SharedCursorReference newRef =
                    SharedCursorReference.create(
                            cursor,
                            (GatekeeperStore) ServiceLocator.getService(1, 49377, controller.serviceLocator));
            controller.sharedCursorReference = newRef;

            controller.rebuildComponent();
        }
    }

    @Override
    public final void onLoaderReset() {
    }

}
