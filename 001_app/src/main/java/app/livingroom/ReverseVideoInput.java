package app.livingroom;

import android.opengl.GLES20;

/**
 * The render target of a reverse run. Each frame the pipeline renders is copied into a buffer from
 * the frame handler, which keeps it for the chunk being filled; frames the handler does not take
 * are only counted as rendered.
 */
public final class ReverseVideoInput {
    public final int width;
    public final int height;
    public final OutputFrameHandler frameHandler;
    /** Told of this target's frame events; may be null. */
    public final RenderListener renderListener;
    public final GlContext glContext;
    public final EventListener2 eventListener;
    private final CopyRendererImpl renderer = new CopyRendererImpl();
    private boolean started;

    public ReverseVideoInput(int width, int height, OutputFrameHandler frameHandler, RenderListener renderListener, GlContext glContext, EventListener2 eventListener) {
        this.width = width;
        this.height = height;
        this.frameHandler = frameHandler;
        this.renderListener = renderListener;
        this.glContext = glContext;
        this.eventListener = eventListener;
    }

    /** Called on the GL thread once the pipeline's context is current; frameCallback hears the recorder's start. */
    public final void start(GlContext2 egl, RenderListener frameCallback) {
        this.renderer.initialize(this.glContext);
        this.frameHandler.startRecording(egl, this.glContext, this.width, this.height, frameCallback);
        this.started = true;
    }

    /** Draws the frame into a buffer of the handler when it takes frames at this time. */
    public final void onFrame(FrameInput frame, long presentationTime) {
        if (!this.started) {
            return;
        }
        if (!this.frameHandler.shouldProcessFrame(this, presentationTime)) {
            this.frameHandler.onFrameRendered(this);
            return;
        }
        FrameBuffer buffer = this.frameHandler.obtainBuffer(this.width, this.height);
        // A null buffer means the handler failed while waiting for one; the frame is dropped.
        if (buffer == null) {
            return;
        }
        buffer.bind();
        this.renderer.render(frame, presentationTime);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        this.frameHandler.onFrameAvailable(this, presentationTime, buffer);
    }

    public final void release() {
        this.started = false;
        this.renderer.releaseResources();
        this.frameHandler.release();
    }
}
