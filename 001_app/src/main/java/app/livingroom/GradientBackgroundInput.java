/*
 * Supplies a static frame, filled with a two-color gradient at a fixed size, for use as a
 * background input. Each getFrame call draws the gradient into an offscreen frame buffer and
 * exposes it through a reused TextureFrame. setListener creates the GL program and the buffer, and
 * release or destroy frees the buffer, which getFrame recreates on demand.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.opengl.Matrix;

public final class GradientBackgroundInput implements VideoInput {

    public final GradientRenderer gradient;
    /**
     * The same object is returned by every getFrame call, so each call overwrites the previous
     * frame's contents.
     */
    private final TextureFrame frameProducer = new TextureFrame();
    private FrameBuffer frameBuffer;
    private int height;
    private int width;

    public GradientBackgroundInput(GlContext glContext, int width, int height, int color1, int color2, GradientDrawable.Orientation orientation) {
        this.width = width;
        this.height = height;
        this.gradient = new GradientRenderer(glContext);
        this.gradient.setColors(color1, color2, orientation);
    }

    @Override
    public FrameInput getFrame() {
        // release may have freed the buffer, so it is recreated at the current size before
        // drawing.
        if (this.frameBuffer == null) {
            this.frameBuffer = new FrameBuffer(this.width, this.height);
        }
        GlFrameExecutor.execute(frameBuffer, new GradientRenderStep(this), "BackgroundGradientInput::getFrame");

        // Wraps the buffer's texture with this input's identity transform and a timestamp of 0.
        this.frameProducer.drawFrom(this.frameBuffer.texture, this);
        return this.frameProducer;
    }

    @Override
    public void setListener(RenderListener listener) {
        // The listener is told the input is disabled while GL resources are rebuilt, and is told
        // of a change only after the new buffer exists.
        listener.onStateChanged(RenderState.DISABLE, this);
        this.gradient.createProgram();
        release();
        this.frameBuffer = new FrameBuffer(this.width, this.height);

        listener.onInputChanged(this);
    }

    @Override
    public Clock2 getClock() {
        return MonotonicClock3.instance;
    }

    @Override
    public long getTimestampUs() {
        return 0L;
    }

    @Override
    public int getTextureTarget(int target) {
        return 0;
    }

    @Override
    public void getTransformMatrix(float[] m) {
        Matrix.setIdentityM(m, 0);
    }

    @Override
    public void release() {
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer = null;
        }
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getRotatedWidth() {
        return this.width;
    }

    @Override
    public int getRotatedHeight() {
        return this.height;
    }

    @Override
    public RotationMode getRotationMode() {
        return RotationMode.NONE;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public String describe() {
        return "BackgroundGradientInput";
    }

    @Override
    public boolean usesExternalTexture() {
        return false;
    }
}
