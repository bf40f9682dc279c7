package app.livingroom;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The sizes messenger queries ask images at, from the device's screen: full screen, the square
 * large preview (the screen's shorter side) and the small preview (half of that).
 */
public final class MediaDimensions {
    private final DisplayMetrics metrics;

    public MediaDimensions(InjectorLike injector) {
        this.metrics = Resources.getSystem().getDisplayMetrics();
    }

    public final int getWidth() {
        return this.metrics.widthPixels;
    }

    public final int getHeight() {
        return this.metrics.heightPixels;
    }

    public final int getPreviewDimension() {
        return Math.min(this.metrics.widthPixels, this.metrics.heightPixels);
    }

    public final int getSize() {
        return getPreviewDimension() / 2;
    }
}
