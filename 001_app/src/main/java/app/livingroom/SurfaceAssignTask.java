/*
 * Attaches, replaces or detaches the render target for one surface id on a multi-surface renderer,
 * and does nothing once the renderer is released. Any existing target for the id has its window
 * surface released first. A non-null holder then gets a new target built from the renderer's
 * current GL context and input texture.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

public final class SurfaceAssignTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$3";
    public final MultiSurfaceRenderer renderer;
    public final int surfaceId;
    public final SurfaceHolder surfaceHolder;

    public SurfaceAssignTask(MultiSurfaceRenderer multiSurfaceRenderer, int i, SurfaceHolder surfaceHolder) {
        this.renderer = multiSurfaceRenderer;
        this.surfaceId = i;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void run() {
        MultiSurfaceRenderer multiSurfaceRenderer = this.renderer;
        if (!multiSurfaceRenderer.released) {
            SurfaceRenderTarget surfaceRenderTarget = (SurfaceRenderTarget) multiSurfaceRenderer.targets.get(this.surfaceId);
            if (surfaceRenderTarget != null) {
                // Freed before the entry is overwritten or removed, since the map then loses its
                // last reference to the old surface.
                surfaceRenderTarget.windowSurface.release();
            }
            // A null holder detaches the target for this id
            if (this.surfaceHolder == null) {
                this.renderer.targets.remove(Integer.valueOf(this.surfaceId));
            } else {
                // The new target shares the GL context and input texture that RendererReleaseTask
                // frees. The released check above stops this from building on them after teardown.
                this.renderer.targets.put(this.surfaceId, new SurfaceRenderTarget(this.surfaceHolder, this.renderer.glContext, this.renderer.inputTexture));
            }
        }
    }
}
