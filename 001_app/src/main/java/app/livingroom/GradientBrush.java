/*
 * Draws strokes whose color comes from a second, repeating gradient texture rather than a
 * per-vertex color, with NORMAL blending and DYNAMIC render mode. initialize creates, once, the
 * shape texture from the same resource the flat and smooth brushes load, a gradient texture with
 * repeat wrapping, and the program. draw2 binds both textures with the projection matrix and
 * render size, and returns early with a log if initialize has not run. cleanup releases both
 * textures and clears the program.
 */
package app.livingroom;

import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.HashSet;
import java.util.Set;

final public class GradientBrush implements Brush {
    private static final String TAG = GradientBrush.class.toString();
    private Set attributes;
    private GlTexture2 gradientTexture;
    private GlTexture2 texture;
    private GlProgram mProgram;

    static {
        Matrix.setIdentityM(new float[16], 0);
    }

    @Override
    final public void draw2(QuadMesh quadMesh, float[] matrix, float resX, float resY) {
        if (this.mProgram == null) {
            Logger2.log(TAG, "Brush not initialized in draw() call");
            // The early return means draw2 on an uninitialized brush only logs.
            return ;
        }
        final GlDrawCall glDrawCall = this.mProgram.beginDraw();
        glDrawCall.setTexture("sTexture", this.texture);
        // The caller's matrix is bound as uProjectionMatrix here, while the other brushes bind it
        // as uConstMatrix; no separate identity MVP matrix is set.
        glDrawCall.setMatrix("uProjectionMatrix", matrix);
        glDrawCall.setTexture("uTexGradient", this.gradientTexture);
        // The gradient speed is fixed at 1, and the drawable ratio of 1.33 differs from the 1.15
        // used by the flat, smooth and eraser brushes.
        glDrawCall.setFloat("uGradientSpeed", 1.0f);
        glDrawCall.setFloat("uDrawableRatio", 1.33f);
        GLES20.glUniform2f(GlDrawCall.getUniformLocation(glDrawCall, "uRenderSize"), resX, resY);
        glDrawCall.draw(quadMesh);
    }

    @Override
    final public BlendMode getBlendMode() {
        return BlendMode.NORMAL;
    }

    @Override
    final public RenderMode getRenderMode() {
        return RenderMode.DYNAMIC;
    }

    final public Set getVertexAttributes() {
        if (this.attributes == null) {
            this.attributes = new HashSet();
            this.attributes.add(VertexAttribute2.SIZE);
            // Size and index are requested per vertex, with no color or velocity.
            this.attributes.add(VertexAttribute2.INDEX);
        }
        return this.attributes;
    }

    @Override
    final public void initialize(GlContext glContext) {
        if (this.mProgram == null) {
            // Set up texture
            final BitmapDrawable bitmapDrawable =
                    (BitmapDrawable) glContext.getResources().getDrawable(2132150129);
            final TextureBuilder textureBuilder = new TextureBuilder("GradientBrushType");
            textureBuilder.setParameter(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            textureBuilder.setParameter(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            textureBuilder.setParameter(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            textureBuilder.setParameter(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            textureBuilder.bitmap = bitmapDrawable.getBitmap();
            this.texture = new GlTexture2(textureBuilder);

            // Set up gradient texture
            final BitmapDrawable gradientBitmapDrawable =
                    (BitmapDrawable) glContext.getResources().getDrawable(2132148549);
            // Both builders use the same name string.
            final TextureBuilder gradientTextureBuilder = new TextureBuilder("GradientBrushType");
            gradientTextureBuilder.setParameter(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            gradientTextureBuilder.setParameter(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Repeat wrapping lets coordinates beyond 0..1 tile the gradient, while the shape
            // texture above clamps at its edges.
            gradientTextureBuilder.setParameter(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
            gradientTextureBuilder.setParameter(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
            gradientTextureBuilder.bitmap = gradientBitmapDrawable.getBitmap();
            this.gradientTexture = new GlTexture2(gradientTextureBuilder);

            // Set up program
            this.mProgram = glContext.createProgram(2132344850, 2132344849);
        }
    }

    @Override
    final public float getBrushSize(float brushSize) {
        // The requested width is ignored; every stroke gets size 2.
        return 2.0f;
    }

    @Override
    final public BrushStyle getBrushType() {
        return BrushStyle.GRADIENT;
    }

    @Override
    final public void cleanup() {
        // Both textures are released and nulled separately, so cleanup also works if only the
        // first one was created.
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
        }
        if (this.gradientTexture != null) {
            this.gradientTexture.release();
            this.gradientTexture = null;
        }
        this.mProgram = null;
    }
}
