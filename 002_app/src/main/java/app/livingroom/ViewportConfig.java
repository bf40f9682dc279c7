package app.livingroom;

/** How the ad break's viewport checks visibility: strictly against the top bound (in pixels) or not. */
public class ViewportConfig {
    public boolean strictBounds;
    public int topBoundPx;

    public boolean isStrictBounds() {
        return this.strictBounds;
    }

    public int getTopBoundPx() {
        return this.topBoundPx;
    }
}
