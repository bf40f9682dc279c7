/*
 * Builds a render target of the given size: a texture attached as colour attachment 0 of a new
 * framebuffer object. bind sends drawing into it with a matching viewport. To draw on screen
 * again, callers must bind framebuffer 0 themselves. release deletes both GL objects.
 */
package app.livingroom;

import android.opengl.GLES20;

/** An offscreen GL framebuffer drawing into its own RGBA texture. Made and released on the GL thread. */
public final class FrameBuffer {
    public final int width;
    public final int height;
    public final GlTexture2 texture;
    public int framebufferId;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        // Clamp-to-edge wrapping and a non-mipmap min filter keep a non-power-of-two texture
        // complete under GLES 2.0, so sizes such as 1080x1920 work.
        TextureBuilder builder = new TextureBuilder("FrameBuffer")
                .setParameter(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                .setParameter(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                .setParameter(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                .setParameter(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        builder.width = width;
        builder.height = height;
        this.texture = new GlTexture2(builder);
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        this.framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, this.texture.target, this.texture.textureId, 0);
        // Leaves framebuffer 0 bound whatever was bound before, so drawing right after
        // construction goes to the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Directs drawing into this framebuffer, over its whole size. */
    public final void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        // The viewport is global GL state; without resetting it, drawing would keep the previous
        // target's size.
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    public final void release() {
        // Zero marks the framebuffer as deleted, so a second release skips it; the texture's
        // release is still called each time.
        if (this.framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
            this.framebufferId = 0;
        }
        this.texture.release();
    }
}
