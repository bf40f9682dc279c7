package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.facebook.mediastreaming.opt.source.video.AndroidVideoInput;

/**
 * The video track of a live stream: the camera draws into surfaceHolder's surface, frames come in
 * through inputSink and are drawn, on the render queue's thread, into the output surface the
 * encoder reads, while rendering to output is on.
 */
public final class VideoSurfaceRenderer implements AndroidVideoInput {
    public final DefaultRenderBackend backend;
    public final RenderQueue renderQueue = new RenderQueue();
    /** The input surface; its size is 0 by 0 until the stream's size is known. */
    public final SurfaceInfo surfaceHolder = new SurfaceInfo(new Surface(new SurfaceTexture(0)), 0, 0);
    public final OutputSurface outputSurface = new OutputSurface();
    public final InputSink inputSink = new InputSink();
    public volatile boolean renderingToOutput = true;

    public VideoSurfaceRenderer(DefaultRenderBackend backend) {
        this.backend = backend;
    }

    public final void stopRenderingToOutput() {
        this.renderingToOutput = false;
    }
}
