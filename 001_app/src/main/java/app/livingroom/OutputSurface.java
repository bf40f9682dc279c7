package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * The surface a streaming renderer draws its output into, backed by a texture of its own.
 */
public final class OutputSurface {
    private final Surface target = new Surface(new SurfaceTexture(0));

    public final Surface getTarget() {
        return this.target;
    }
}
