/*
 * Draws flat strokes with a textured shader, NORMAL blending and per-vertex color and size. Its
 * lifecycle matches the eraser brush: initialize builds a clamped texture and the program once,
 * draw2 only logs until then, and cleanup releases the texture and clears the program. It shares
 * its second program resource with the eraser and smooth brushes.
 */
package app.livingroom;

import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.HashSet;
import java.util.Set;

public final class FlatBrush implements Brush {

    private static final String TAG = FlatBrush.class.toString();
    /**
     * Identity matrix set once in the static block and bound as uMVPMatrix for every instance's
     * draws.
     */
    private static final float[] mConstMatrix = new float[16];
    private GlTexture2 mTexture;
    private GlProgram mProgram;
    private Set attributes;

    @Override
    public final void draw2(QuadMesh mesh, float[] matrix, float surfaceW, float surfaceH) {
        // Calling draw2 before initialize, or after cleanup, only logs.
        if (this.mProgram == null) {
            Logger2.log(TAG, "Brush not initialized in draw() call");
        } else {
            GlDrawCall drawCall = this.mProgram.beginDraw();
            GLES20.glUniform2f(GlDrawCall.getUniformLocation(drawCall, "uRenderSize"), surfaceW, surfaceH);
            drawCall.setTexture("sTexture", this.mTexture);
            drawCall.setMatrix("uConstMatrix", matrix);
            drawCall.setMatrix("uMVPMatrix", mConstMatrix);
            drawCall.setFloat("uDrawableRatio", 1.15F);
            drawCall.draw(mesh);

        }
    }

    @Override
    public final BlendMode getBlendMode() {
        return BlendMode.NORMAL;
    }

    @Override
    public final RenderMode getRenderMode() {
        return RenderMode.STATIC;
    }

    @Override
    public final Set getVertexAttributes() {
        if (this.attributes == null) {
            this.attributes = new HashSet();
            this.attributes.add(VertexAttribute2.COLOR);
            this.attributes.add(VertexAttribute2.SIZE);
        }

        return this.attributes;
    }

    @Override
    public final void initialize(GlContext glCtx) {
        if (this.mProgram == null) {
            // The cast throws ClassCastException if the resource is not a BitmapDrawable.
            BitmapDrawable drawable = (BitmapDrawable) glCtx.getResources().getDrawable(2132150129);
            TextureBuilder texBuilder = new TextureBuilder("FlatBrushType");
            texBuilder.setParameter(10241, 9729);
            texBuilder.setParameter(10240, 9729);
            texBuilder.setParameter(10242, 33071);
            texBuilder.setParameter(10243, 33071);
            texBuilder.bitmap = drawable.getBitmap();
            this.mTexture = new GlTexture2(texBuilder);
            // Assigned after the texture, so a failed texture setup leaves mProgram null and
            // initialize can be retried.
            this.mProgram = glCtx.createProgram(2132344847, 2132344848);
        }
    }

    @Override
    public final float getBrushSize(float normSize) {
        // Example: 0.5 gives 0.5 × 30 + 3 = 18.
        return normSize * 30.0F + 3.0F;
    }

    @Override
    public final BrushStyle getBrushType() {
        return BrushStyle.FLAT;
    }

    @Override
    public final void cleanup() {
        if (this.mTexture != null) {
            this.mTexture.release();
            this.mTexture = null;
        }

        this.mProgram = null;
    }

    static {
        Matrix.setIdentityM(mConstMatrix, 0);
    }
}
