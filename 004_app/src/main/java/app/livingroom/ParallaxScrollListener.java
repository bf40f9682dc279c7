/*
 * Scroll callback that keeps a ParallaxStaticMapView's inner ParallaxImageView in map-parallax
 * mode and redraws it as scrolling changes. Each redraw sets MAP_PARALLAX, captures the image's
 * screen location and invalidates; with the lower rate on, a toggle stored on the map view lets
 * only alternate events through.
 */
package app.livingroom;

public final class ParallaxScrollListener implements ScrollCallback2 {
    public final ParallaxStaticMapView parallaxView;

    public void onScrollIdle(boolean z) {
    }

    public ParallaxScrollListener(ParallaxStaticMapView parallaxStaticMapView) {
        this.parallaxView = parallaxStaticMapView;
    }

    public void onScrollChanged() {
        if (this.parallaxView.useLowerFrameRate) {
            // Lower frame rate: redraw only on every other scroll event.
            if (this.parallaxView.frameToggle) {
                ParallaxImageView imageView = this.parallaxView.imageView;
                imageView.animationType = VisibilityState2.MAP_PARALLAX;
                imageView.getLocationOnScreen(imageView.screenLocation);
                imageView.invalidate();
            }
            // The toggle flips on every event, drawn or not: starting from true, events 1, 3 and 5
            // redraw while 2 and 4 are skipped.
            this.parallaxView.frameToggle = !this.parallaxView.frameToggle;
            return;
        }
        ParallaxImageView imageView2 = this.parallaxView.imageView;
        imageView2.animationType = VisibilityState2.MAP_PARALLAX;
        imageView2.getLocationOnScreen(imageView2.screenLocation);
        imageView2.invalidate();
    }
}
