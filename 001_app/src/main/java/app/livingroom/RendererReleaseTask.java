/*
 * Tears down a multi-surface renderer once. It releases the input SurfaceTexture and GL context,
 * drops both references, then releases each target's window surface and empties the target map.
 * Because the released flag is set first, later runs do nothing. SurfaceAssignTask checks the same
 * flag before touching targets.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class RendererReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$4";
    public final MultiSurfaceRenderer renderer;

    public RendererReleaseTask(MultiSurfaceRenderer multiSurfaceRenderer) {
        this.renderer = multiSurfaceRenderer;
    }

    @Override
    public final void run() {
        MultiSurfaceRenderer multiSurfaceRenderer = this.renderer;
        if (!multiSurfaceRenderer.released) {
            multiSurfaceRenderer.released = true;
            SurfaceTexture surfaceTexture = multiSurfaceRenderer.inputTexture.surfaceTexture;
            // Throws NullPointerException here if the input texture holds no SurfaceTexture.
            Preconditions.checkNotNull(surfaceTexture);
            surfaceTexture.release();
            this.renderer.glContext.release();
            MultiSurfaceRenderer multiSurfaceRenderer2 = this.renderer;
            // Drops the renderer's references to the objects just freed.
            multiSurfaceRenderer2.inputTexture = null;
            multiSurfaceRenderer2.glContext = null;
            // Each remaining target's window surface is freed before the map is cleared; clearing
            // alone would leave them allocated.
            Iterator it = multiSurfaceRenderer2.targets.values().iterator();
            while (it.hasNext()) {
                ((SurfaceRenderTarget) it.next()).windowSurface.release();
            }
            this.renderer.targets.clear();
        }
    }
}
