package app.livingroom;

/**
 * Hands the renderer, on its own thread, the pipe and the geometry the preview was last set to.
 */
public final class PreviewUpdateTask implements Runnable {
    public final PreviewRenderer renderer;
    public final PreviewBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;
    public final int orientation;
    public final boolean frontFacing;

    public PreviewUpdateTask(PreviewRenderer renderer, PreviewBuffer buffer, int width, int height, int rotation, int orientation, boolean frontFacing) {
        this.renderer = renderer;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.orientation = orientation;
        this.frontFacing = frontFacing;
    }

    @Override
    public final void run() {
        this.renderer.update(this.buffer, this.width, this.height, this.rotation, this.orientation, this.frontFacing);
    }
}
