package app.livingroom;

import android.view.Surface;

/**
 * The stream's output: each frame drawn at the configured video size onto the output surface (the
 * encoder's input), stamped with its presentation time. Built and started on the render thread.
 */
public final class RenderSurfacePipeline {
    public final Surface outputSurface;
    public final VideoConfig config;
    public final Integer scaleMode;
    private MultiSurfaceRenderer.WindowSurface windowSurface;
    private boolean started;

    public RenderSurfacePipeline(Surface outputSurface, VideoConfig config, Integer scaleMode) {
        this.outputSurface = outputSurface;
        this.config = config;
        this.scaleMode = scaleMode;
    }

    public void start() {
        started = outputSurface != null && config != null;
    }

    public void draw(MultiSurfaceRenderer.GlContext glContext, MultiSurfaceRenderer.InputTexture inputTexture, long presentationTimeNs) {
        if (!started) {
            return;
        }
        if (windowSurface == null) {
            windowSurface = glContext.createWindowSurface(outputSurface);
        }
        windowSurface.makeCurrent();
        inputTexture.draw(config.videoWidth, config.videoHeight);
        windowSurface.swapBuffers(presentationTimeNs);
    }

    public void release() {
        started = false;
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
    }
}
