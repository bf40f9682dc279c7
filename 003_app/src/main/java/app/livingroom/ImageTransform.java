package app.livingroom;

import android.graphics.Rect;
import android.widget.ImageView;

/**
 * Where an image is drawn: its bounds within the view it is shown in.
 */
public final class ImageTransform {
    public final Rect bounds;

    public ImageTransform(Rect bounds) {
        this.bounds = bounds;
    }

    public final float getScaleX(int imageWidth) {
        return imageWidth == 0 ? 1.0f : this.bounds.width() / (float) imageWidth;
    }

    public final float getScaleY(int imageHeight) {
        return imageHeight == 0 ? 1.0f : this.bounds.height() / (float) imageHeight;
    }

    /**
     * The bounds of an image of the given size placed in rect by the scale type: CENTER_INSIDE
     * shrinks it to fit (never enlarges), CENTER_CROP fills, FIT_CENTER fits; others center it.
     */
    public static ImageTransform forScaleType(int imageWidth, int imageHeight, Rect rect, ImageView.ScaleType scaleType) {
        float scale = 1.0f;
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min(rect.width() / (float) imageWidth, rect.height() / (float) imageHeight);
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(1.0f, fit);
            } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                scale = Math.max(rect.width() / (float) imageWidth, rect.height() / (float) imageHeight);
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                scale = fit;
            }
        }
        int width = Math.round(imageWidth * scale);
        int height = Math.round(imageHeight * scale);
        int left = rect.left + (rect.width() - width) / 2;
        int top = rect.top + (rect.height() - height) / 2;
        return new ImageTransform(new Rect(left, top, left + width, top + height));
    }
}
