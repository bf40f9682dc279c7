/*
 * Resizes a picker thumbnail to the proportions of its image once the final image is set.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public final class AspectRatioImageListener extends BaseControllerListener {
    public final ImagePickerThumbnail holder;

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        CloseableImage info = (CloseableImage) imageInfo;
        if (info != null) {
            // -2 is WRAP_CONTENT, so the aspect ratio sets the width. A null info leaves the
            // layout as it was. A zero height gives an infinite or NaN float ratio rather than an
            // exception.
            this.holder.draweeView.getLayoutParams().width = -2;
            ((DraweeView) this.holder.draweeView).setAspectRatio(((float) info.getWidth()) / ((float) info.getHeight()));
        }
    }

    public AspectRatioImageListener(ImagePickerThumbnail imagePickerThumbnail) {
        this.holder = imagePickerThumbnail;
    }
}
