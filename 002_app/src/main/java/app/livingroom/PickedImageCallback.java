/*
 * Receives the result of a picked-image copy future and appends the copy's Uri to the parent's
 * list, creating that list on first use; a failure is only logged.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

/**
 * Adds a copied picked image to the parent's uri list once the copy is written.
 */
public final class PickedImageCallback implements FutureCallback {
    public final ImagePickerParent parent;

    public PickedImageCallback(ImagePickerParent parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result adds nothing to the list.
        if (result == null) {
            return;
        }
        // The list is created lazily and then read back through getUris, so the add goes to the
        // list the parent now holds.
        if (this.parent.getUris() == null) {
            this.parent.setUris(new ArrayList());
        }
        this.parent.getUris().add((Uri) result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failed copy is only logged under the picker tag, and the list stays as it was.
        AppLog.logWarn("quicksilver_image_picker", "Could not copy the picked image: " + throwable);
    }
}
