/*
 * Pairs a new SphericalImageBlur with a bitmap pool that BlurFactory builds from the injector
 * context when the holder is constructed.
 */
package app.livingroom;

import com.facebook.spherical.imageblur.SphericalImageBlur;

public final class ImageBlurHolder {
    public final BitmapPool bitmapPool;
    public final SphericalImageBlur imageBlur = new SphericalImageBlur();

    public ImageBlurHolder(InjectorContext injectorContext) {
        this.bitmapPool = BlurFactory.createBitmapPool(injectorContext);
    }
}
