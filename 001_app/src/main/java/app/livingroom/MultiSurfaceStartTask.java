/*
 * Starts a renderer's drawing machinery when run: first a fresh starter, then a pipeline over the
 * renderer's output surface and surface config in the default visibility state. Both replace
 * whatever the renderer held before.
 */
package app.livingroom;

public final class MultiSurfaceStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.opt.source.video.MultiSurfaceRenderer$2";
    public final MultiSurfaceRenderer renderer;

    public MultiSurfaceStartTask(MultiSurfaceRenderer multiSurfaceRenderer) {
        this.renderer = multiSurfaceRenderer;
    }

    @Override
    public final void run() {
        this.renderer.starter = new RenderSurfaceStarter();
        this.renderer.starter.start();
        this.renderer.pipeline = new RenderSurfacePipeline(this.renderer.outputSurface, this.renderer.surfaceConfig, VisibilityState2.DEFAULT);
        this.renderer.pipeline.start();
    }
}
