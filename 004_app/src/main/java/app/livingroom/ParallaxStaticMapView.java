/*
 * Map host view whose content and image views are ParallaxImageView instances, kept in imageView
 * for ParallaxScrollListener to redraw. It also holds the lower-rate flag and the alternating
 * toggle that listener reads and flips.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ParallaxStaticMapView extends StaticMapHostView {
    public static final String __redex_internal_original_name = "com.facebook.maps.FbParallaxStaticMapView";
    public ParallaxImageView imageView;
    public boolean useLowerFrameRate;
    /**
     * Starts true, so the first scroll event at the lower rate draws.
     */
    public boolean frameToggle = true;

    public void setUseLowerFrameRateParallaxEffect(boolean z) {
        this.useLowerFrameRate = z;
    }

    public ParallaxStaticMapView(Context context) {
        super(context);
    }

    public View createContentView() {
        // Each factory call replaces imageView, so it points at the most recently created view.
        this.imageView = new ParallaxImageView(getContext());
        return this.imageView;
    }

    public ImageView createImageView() {
        this.imageView = new ParallaxImageView(getContext());
        return this.imageView;
    }
}
