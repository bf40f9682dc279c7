package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * Render thread of a panorama: looks where its surface listener points, turned by the device's
 * orientation sensor, and reports GL errors to that listener.
 */
public final class PanoramaRenderThread extends RenderThreadBase {
    public final PanoramaSurfaceListener owner;

    public PanoramaRenderThread(PanoramaSurfaceListener owner, Context context, SurfaceTexture surfaceTexture, Runnable onSetup, Runnable onRecycle, PanoramaRenderer renderer, PanoramaSurfaceListener viewport, int width, int height, boolean sensorsEnabled, int frameIntervalMs) {
        super(context, surfaceTexture, onSetup, onRecycle, renderer, viewport, owner, width, height, sensorsEnabled, frameIntervalMs);
        this.owner = owner;
    }
}
