package app.livingroom;

import android.opengl.GLES20;

/** Runs one drawing step into a framebuffer, then checks GL for errors under the step's name. */
public final class GlFrameExecutor {
    private GlFrameExecutor() {
    }

    public static void execute(FrameBuffer target, Runnable step, String operation) {
        int[] previous = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        target.bind();
        try {
            step.run();
            GlErrorChecker.checkError(operation);
        } finally {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
        }
    }
}
