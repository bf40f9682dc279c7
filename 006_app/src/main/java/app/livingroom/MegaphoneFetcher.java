/*
 * Holds what megaphone fetches need: a queue handle from the injector and two image sizes fixed at
 * construction.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContextable;

public final class MegaphoneFetcher implements CallerContextable {
    public ScopeSnapshot queue; public static final String __redex_internal_original_name = "com.facebook.megaphone.fetcher.MegaphoneFetcher";
    public final int facepileImageSize;
    public final int imageSize;

    public MegaphoneFetcher(InjectorContext injectorContext, Resources resources) {
        this.queue = new ScopeSnapshot(3, injectorContext);
        // Image size is chosen by screen density
        switch (resources.getDisplayMetrics().densityDpi) {
            case 120:
                this.imageSize = IconSizes.SIZE_120_DPI;
                break;
            case 240:
                this.imageSize = IconSizes.SIZE_240_DPI;
                break;
            case 160:
                this.imageSize = IconSizes.SIZE_160_DPI;
                break;
            // Any other density, such as 320 or 480 dpi, falls here and gets 152.
            default:
                this.imageSize = IconSizes.SIZE_DEFAULT;
                break;
        }
        // getDimensionPixelSize converts the dimension resource to whole pixels for this device.
        this.facepileImageSize = resources.getDimensionPixelSize(2132082704);
    }
}
