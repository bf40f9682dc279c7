/*
 * Callback for camera roll media loads: it turns each thumbnail into its URI string in the owning
 * fragment's mediaPaths, sets the fragment's empty flag from the result and asks the fragment to
 * render again.
 */
package app.livingroom;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class CameraRollMediaListener implements MediaCallback {
    public final PagesPhotoPickerCameraRollFragment fragment;

    public CameraRollMediaListener(PagesPhotoPickerCameraRollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMediaLoaded(ImmutableList mediaList) {
        // An empty batch is ignored while media is already shown, so the current list stays; while
        // the fragment is still empty, an empty batch goes on to re-render the empty message.
        if (mediaList.isEmpty() && !this.fragment.empty) {
            return;
        }

        // The list is rebuilt from this batch alone, so paths from earlier batches are not kept.
        this.fragment.mediaPaths = new ArrayList();

        for (Object item : mediaList) {
            Thumbnail thumbnail = (Thumbnail) item;
            this.fragment.mediaPaths.add(thumbnail.uri.toString());
        }
        if (this.fragment.mediaPaths.isEmpty()) {
            this.fragment.empty = true;
        } else {
            this.fragment.empty = false;
        }
        PagesPhotoPickerCameraRollFragment.render(this.fragment);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
