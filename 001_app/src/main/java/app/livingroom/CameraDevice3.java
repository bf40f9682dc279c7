/*
 * A fixed record of what an open camera can do: its highest zoom level and whether zoom, focus and
 * stabilization are supported. The values are set once in the constructor and read through the
 * getters.
 */
package app.livingroom;

/** What an open camera can do. */
public final class CameraDevice3 {
    public final int maxZoomLevel;
    public final boolean zoomSupported;
    public final boolean focusSupported;
    public final boolean stabilizationSupported;

    public CameraDevice3(int maxZoomLevel, boolean zoomSupported, boolean focusSupported, boolean stabilizationSupported) {
        this.maxZoomLevel = maxZoomLevel;
        this.zoomSupported = zoomSupported;
        this.focusSupported = focusSupported;
        this.stabilizationSupported = stabilizationSupported;
    }

    /**
     * Each getter returns its constructor value unchanged; the public final fields give the same
     * values.
     */
    public final int getMaxZoomLevel() {
        return this.maxZoomLevel;
    }

    public final boolean isZoomSupported() {
        return this.zoomSupported;
    }

    public final boolean isFocusSupported() {
        return this.focusSupported;
    }

    public final boolean isStabilizationSupported() {
        return this.stabilizationSupported;
    }
}
