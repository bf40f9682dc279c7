/*
 * When the drawee controller reports the final image, passes the photo view's placeholder helper
 * to PlaceholderHelper.apply.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

/** Fits the fallback (non-GL) image to the viewport once it has loaded. */
public final class FallbackImageListener extends BaseControllerListener {
    public final SphericalPhotoViewBase photoView;

    public FallbackImageListener(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The view may have no helper, and then the loaded image is left as it is.
        if (this.photoView.placeholderHelper != null) {
            PlaceholderHelper.apply(this.photoView.placeholderHelper);
        }
    }
}
