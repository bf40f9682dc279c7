package app.livingroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A photo bitmap as the zoomable view's drawable: its intrinsic size is the bitmap's own pixel
 * size, so the view's zoom matrices work in photo pixels.
 */
public final class BitmapPhotoDrawable extends BitmapDrawable {
    public BitmapPhotoDrawable(Bitmap bitmap) {
        super((Resources) null, bitmap);
        setTargetDensity(bitmap.getDensity());
    }
}
