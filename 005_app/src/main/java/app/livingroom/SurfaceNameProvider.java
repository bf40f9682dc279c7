package app.livingroom;

/**
 * The name of the surface the viewer is on, such as "VideoHome"; "unknown" until a surface sets it.
 */
public final class SurfaceNameProvider {
    private volatile String surfaceName = "unknown";

    public String getSurfaceName() {
        return this.surfaceName;
    }

    public void setSurfaceName(String surfaceName) {
        this.surfaceName = surfaceName;
    }
}
