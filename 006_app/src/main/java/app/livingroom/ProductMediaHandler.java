package app.livingroom;

import android.os.Parcelable;

import com.facebook.content.SecureContextHelper;
import com.facebook.ipc.media.MediaItem;

/**
 * Opens a product photo in the edit gallery (request 9420) and hands the edit's result to the
 * callback of the photo that was opened.
 */
public final class ProductMediaHandler {
    public final SecureContextHelper secureContextHelper;
    public final ProviderFactory editGalleryLauncher;
    public MediaItem mLastLaunchedMediaItem;
    public EditCallback editCallback;

    public ProductMediaHandler(SecureContextHelper secureContextHelper, ProviderFactory editGalleryLauncher) {
        this.secureContextHelper = secureContextHelper;
        this.editGalleryLauncher = editGalleryLauncher;
    }

    /** The photo was edited; the callback and the photo are let go once it has the result. */
    public final void handleEditGalleryResult(Parcelable editResult) {
        EditCallback callback = this.editCallback;
        MediaItem mediaItem = this.mLastLaunchedMediaItem;
        this.editCallback = null;
        this.mLastLaunchedMediaItem = null;
        callback.onEdited(mediaItem, editResult);
    }

    /** Told the result of an edit; editResult is null when the gallery gave none. */
    public interface EditCallback {
        void onEdited(MediaItem mediaItem, Parcelable editResult);
    }
}
