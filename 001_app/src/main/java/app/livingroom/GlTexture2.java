/*
 * Creates one GL texture from a TextureBuilder: it generates a name, binds it, applies each
 * builder parameter, then uploads the bitmap or, with no bitmap, allocates an empty RGBA store of
 * the builder's size. The texture is unbound again before the constructor returns, even when a GL
 * call throws, and release deletes it.
 */
package app.livingroom;

import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Map;

/** A GL texture made from a TextureBuilder. Must be made and released on a thread with a current GL context. */
public final class GlTexture2 {
    public final String name;
    public final int target;
    public final int width;
    public final int height;
    public int textureId;

    public GlTexture2(TextureBuilder builder) {
        this.name = builder.name;
        this.target = builder.target;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        GLES20.glBindTexture(this.target, this.textureId);
        try {
            for (Map.Entry<Integer, Integer> parameter : builder.parameters.entrySet()) {
                GLES20.glTexParameteri(this.target, parameter.getKey(), parameter.getValue());
            }
            if (builder.bitmap != null) {
                this.width = builder.bitmap.getWidth();
                this.height = builder.bitmap.getHeight();
                GLUtils.texImage2D(this.target, 0, builder.bitmap, 0);
            } else {
                this.width = builder.width;
                this.height = builder.height;
                // A zero or negative size leaves the texture with no storage at all, while width
                // and height still keep those values.
                if (this.width > 0 && this.height > 0) {
                    GLES20.glTexImage2D(this.target, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                }
            }
        } finally {
            GLES20.glBindTexture(this.target, 0);
        }
    }

    public final void release() {
        // A textureId of zero marks a released texture, so a second call does nothing.
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }
}
