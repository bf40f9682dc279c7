package app.livingroom;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * The surface a video is drawn into, with its size and extra tags that the views set on it.
 */
public final class SurfaceInfo {
    public final Surface surface;
    public final int width;
    public final int height;
    public final Map extras = new HashMap();

    public SurfaceInfo(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
