package app.livingroom;

import android.net.Uri;

import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;

import java.io.File;

/**
 * Tells whether a stored optimistic model can still be shown: it must name local media whose
 * file is still on the device, since the store keys each model by that file's path.
 */
public final class OptimisticModelValidator {
    private OptimisticModelValidator() {
    }

    public static boolean isValid(PrivateGalleryOptimisticModel model) {
        if (model == null || model.mediaData == null || model.mediaData.mMediaData == null) {
            return false;
        }
        Uri uri = model.mediaData.mMediaData.getUri();
        if (uri == null || uri.getPath() == null) {
            return false;
        }
        return new File(uri.getPath()).exists();
    }
}
