package app.livingroom;

import android.opengl.GLES20;
import android.util.Log;

/** Checks the GL error flag after a GL call: check fails on an error, log only reports it. */
public final class GlErrorChecker {
    private static final String TAG = "GlErrorChecker";

    private GlErrorChecker() {
    }

    public static void check(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void checkError(String operation) {
        check(operation);
    }

    public static void log(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(TAG, operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
