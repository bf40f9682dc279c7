/*
 * Reports image-load results to a PhotoView. When the final image is set it marks the image as set
 * and refreshes the photo; on failure it sets the loadFailed flag and does nothing else.
 */
package app.livingroom;

import com.facebook.drawee.controller.BaseControllerListener;
import android.graphics.drawable.Animatable;

public final class PhotoControllerListener extends BaseControllerListener {
    public final PhotoView photoView;

    public PhotoControllerListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        PhotoView view = photoView;
        // The flag is set before refreshPhoto so the refresh sees the image as present.
        view.imageSet = true;
        view.refreshPhoto();
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        photoView.loadFailed = true;
    }
}
