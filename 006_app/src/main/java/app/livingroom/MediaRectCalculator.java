/*
 * Computes the screen rectangle that the first attached media fills in preview. With no media it
 * returns an empty rect. In fullscreen format, or when the aspect ratio is NaN, it returns the
 * whole screen. Otherwise it fits the media to the screen height or width by aspect ratio and
 * centers it on the other axis.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

public final class MediaRectCalculator {
    private ScopedProvider contextHolder;

    private MediaRectCalculator(InjectorContext injectorContext) {
        this.contextHolder = new ScopedProvider(2, injectorContext);
    }

    /**
     * This factory is the only way to construct the class; it wraps the injector context in a
     * ScopedProvider.
     */
    public static final MediaRectCalculator create(InjectorContext injectorContext) {
        return new MediaRectCalculator(injectorContext);
    }

    public final Rect getPreviewRect(ComposerModelAccessor model) {
        ComposerMedia firstMedia = ComposerMediaUtil.getFirstMedia(model.getAttachments());
        if (firstMedia == null) {
            return new Rect();
        }
        int heightPixels = ((Config2) ServiceLocator.get(1, 18066, this.contextHolder)).getHeightPixels();
        int widthPixels = ((Context) ServiceLocator.get(0, 41360, this.contextHolder)).getResources().getDisplayMetrics().widthPixels;
        if (!Config2.isFullscreenFormat(((ConfigurationSupplier) model).getConfiguration())) {
            // Non-fullscreen media with no media item gets a zero-size rect, not the full-screen
            // fallback.
            if (firstMedia.mediaItem == null) {
                return new Rect(0, 0, 0, 0);
            }
            float aspectRatio;
            // The preview rect's ratio is used only when the configuration has crop settings with
            // hasCrop; a missing preview rect gives 0, which leads to a zero-width rect centered
            // horizontally.
            if (((ConfigurationSupplier) model).getConfiguration() == null || ((ConfigurationSupplier) model).getConfiguration().cropSettings == null || !((ConfigurationSupplier) model).getConfiguration().cropSettings.hasCrop) {
                aspectRatio = firstMedia.mediaItem.getAspectRatio();
            } else {
                PersistableRect rect = ((ComposerModelImpl) model).getPreviewRectHolder().getRect();
                aspectRatio = rect == null ? 0.0f : PersistableRectUtil.getWidth(rect) / PersistableRectUtil.getHeight(rect);
            }
            // A NaN ratio falls through to the full-screen rect.
            if (!Float.isNaN(aspectRatio)) {
                int i;
                int i2;
                // Narrower media is centered horizontally, wider media vertically
                if (aspectRatio < ((Config2) ServiceLocator.get(1, 18066, this.contextHolder)).getMaxAspectRatio()) {
                    // Example: height 2000, width 1000, ratio 0.4 (taken as below the max) gives
                    // width 800 and left (1000-800)>>1 = 100, so Rect(100, 0, 900, 2000).
                    i = (int) (((float) heightPixels) * aspectRatio);
                    i2 = (widthPixels - i) >> 1;
                    return new Rect(i2, 0, i2 + i, heightPixels);
                }
                // Example: width 1000, height 2000, ratio 2.0 gives height 500 and top
                // (2000-500)>>1 = 750, so Rect(0, 750, 1000, 1250); the shift halves the leftover
                // space.
                i = (int) (((float) widthPixels) / aspectRatio);
                i2 = (heightPixels - i) >> 1;
                return new Rect(0, i2, widthPixels, i2 + i);
            }
        }
        return new Rect(0, 0, widthPixels, heightPixels);
    }
}
