/*
 * Uploads a bitmap into a new GL texture. When transform info is given, it also keeps that info's
 * 3x3 matrix as a 4x4 array, along with a target width and height. Without it, width and height
 * are -1 and the matrix stays null.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Arrays;

public final class GlTexture {
    public final int height;
    public final int textureId;
    public float[] transformMatrix;
    public final int width;

    public GlTexture(Bitmap bitmap, TransformInfo transformInfo) {
        try {
            if (transformInfo == null) {
                height = -1;
                width = -1;
            } else {
                // The nine values, read as a row-major 3x3 matrix, are laid out column-major in
                // 4x4 form: the third row and column move to the fourth, so the x and y
                // translation land in slots 12 and 13, and slot 10 is set to 1 so z passes
                // through.
                float[] matrixValues = new float[9];
                transformInfo.matrix.getValues(matrixValues);
                float[] transform = new float[16];
                Arrays.fill(transform, 0.0f);
                transform[0] = matrixValues[0];
                transform[1] = matrixValues[3];
                transform[3] = matrixValues[6];
                transform[4] = matrixValues[1];
                transform[5] = matrixValues[4];
                transform[7] = matrixValues[7];
                transform[10] = 1.0f;
                transform[12] = matrixValues[2];
                transform[13] = matrixValues[5];
                transform[15] = matrixValues[8];
                transformMatrix = transform;
                width = transformInfo.width;
                height = transformInfo.height;
            }
            int[] textureData = new int[1];
            GLES20.glGenTextures(1, textureData, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureData[0]);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            textureId = textureData[0];
        } finally {
            // Unbinding in finally leaves no texture bound even if generation or upload throws.
            GLES20.glBindTexture(3553, 0);
        }
    }
}
