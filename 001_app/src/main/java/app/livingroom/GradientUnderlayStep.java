package app.livingroom;

import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Composes one wrapped frame into the framebuffer that GlFrameExecutor has bound: the background
 * gradient first, if one is set, then the source frame drawn over it with the wrapper's transform.
 */
public final class GradientUnderlayStep implements Runnable {
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    public final WrappingVideoInput wrapper;
    public final FrameInput frame;

    public GradientUnderlayStep(WrappingVideoInput wrapper, FrameInput frame) {
        this.wrapper = wrapper;
        this.frame = frame;
    }

    @Override
    public final void run() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (this.wrapper.usesOverlay && this.wrapper.overlayInput != null) {
            this.wrapper.overlayInput.draw();
        }
        GlProgram program = this.wrapper.overlayTexture;
        if (program == null || this.frame == null || this.frame.texture == null) {
            return;
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program.beginDraw()
                .setTexture("sTexture", this.frame.texture)
                .setMatrix("uMVPMatrix", this.wrapper.transformMatrix)
                .setMatrix("uSTMatrix", this.frame.textureMatrix != null ? this.frame.textureMatrix : IDENTITY)
                .draw(this.wrapper.quadMesh);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
