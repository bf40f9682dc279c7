/*
 * Bridges a camera pick to the photo menu upload. A picked item is wrapped in a one-item list and
 * passed to PhotoMenuUploadController.uploadMediaItems, with the fragment, profile id and viewer
 * context held here. A failure shows a long toast instead.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.localcontent.menus.AddPhotoMenuFragment;
import com.google.common.collect.ImmutableList;

/**
 * Gets the photo the camera took for the add-photo menu screen and hands it to the upload.
 */
public final class ImagePickCallback {
    public final PhotoMenuUploadController controller;
    public final AddPhotoMenuFragment fragment;
    public final Long profileId;
    public final ViewerContext viewerContext;

    public ImagePickCallback(PhotoMenuUploadController controller, AddPhotoMenuFragment fragment, Long profileId, ViewerContext viewerContext) {
        this.controller = controller;
        this.fragment = fragment;
        this.profileId = profileId;
        this.viewerContext = viewerContext;
    }

    public final void onMediaPicked(MediaItem mediaItem) {
        // ImmutableList.of throws NullPointerException on a null item, so a null pick never
        // reaches the upload.
        PhotoMenuUploadController.uploadMediaItems(this.controller, this.fragment, this.profileId, this.viewerContext, ImmutableList.of(mediaItem));
    }

    public final void onFailure(Throwable throwable) {
        // getContext returns null once the fragment is detached, and a toast needs a context, so
        // nothing is shown then. Every failure shows the same message.
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), R.string.photo_menu_upload_no_photo, Toast.LENGTH_LONG).show();
        }
    }
}
