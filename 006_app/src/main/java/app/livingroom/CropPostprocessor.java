package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.facebook.pages.app.composer.media.base.CropInfo;

/**
 * Cuts a decoded photo to the part its crop info gives; without crop info the photo stays whole.
 */
public final class CropPostprocessor extends BitmapPostprocessor {
    public final CropInfo cropInfo;

    public CropPostprocessor(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    /** The cropped photo. Example: a crop of (0.25, 0, 0.75, 1) on a 400x300 photo gives its middle 200x300. */
    public final Bitmap crop(Bitmap source) {
        if (this.cropInfo == null || this.cropInfo.cropRect == null) {
            return source;
        }
        RectF rect = this.cropInfo.cropRect;
        int left = Math.max(0, Math.round(rect.left * source.getWidth()));
        int top = Math.max(0, Math.round(rect.top * source.getHeight()));
        int width = Math.min(source.getWidth() - left, Math.round(rect.width() * source.getWidth()));
        int height = Math.min(source.getHeight() - top, Math.round(rect.height() * source.getHeight()));
        if (width <= 0 || height <= 0) {
            return source;
        }
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    @Override
    public String getCacheKey() {
        return this.cropInfo == null ? super.getCacheKey() : super.getCacheKey() + this.cropInfo.cropRect;
    }
}
