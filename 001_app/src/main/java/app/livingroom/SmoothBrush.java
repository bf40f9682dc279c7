/*
 * Draws smooth strokes with per-vertex color, size and velocity, NORMAL blending and DYNAMIC
 * render mode. It loads the same texture resource as the flat brush and follows the same order:
 * initialize creates the texture and program once, draw2 only logs until then, and cleanup
 * releases the texture and clears the program.
 */
package app.livingroom;

import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.HashSet;
import java.util.Set;

public final class SmoothBrush implements Brush {

    private static final String TAG = SmoothBrush.class.toString();
    /**
     * Identity matrix set once in the static block and bound as uMVPMatrix on each draw.
     */
    private static final float[] mConstMatrix = new float[16];
    private GlProgram mProgram;
    private GlTexture2 mTexture;
    private Set attributes;

    public final void draw2(QuadMesh mesh, float[] matrix, float width, float height) {
        if (this.mProgram == null) {
            // Draws before initialize, or after cleanup, are skipped with a log.
            Logger2.log(TAG, "Brush not initialized in draw() call");
        } else {
            GlDrawCall drawCall = this.mProgram.beginDraw();
            GLES20.glUniform2f(GlDrawCall.getUniformLocation(drawCall, "uRenderSize"), width, height);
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
        return RenderMode.DYNAMIC;
    }

    @Override
    public final Set getVertexAttributes() {
        if (this.attributes == null) {
            this.attributes = new HashSet();
            this.attributes.add(VertexAttribute2.COLOR);
            this.attributes.add(VertexAttribute2.SIZE);
            // Velocity is the attribute this brush adds over the flat brush's color and size.
            this.attributes.add(VertexAttribute2.VELOCITY);
        }

        return this.attributes;
    }

    public final void initialize(GlContext glCtx) {
        if (this.mProgram == null) {
            // Throws ClassCastException if the resource is not a BitmapDrawable.
            BitmapDrawable drawable = (BitmapDrawable) glCtx.getResources().getDrawable(2132150129);
            TextureBuilder texBuilder = new TextureBuilder("SmoothBrushType");
            texBuilder.setParameter(10241, 9729);
            texBuilder.setParameter(10240, 9729);
            texBuilder.setParameter(10242, 33071);
            texBuilder.setParameter(10243, 33071);
            texBuilder.bitmap = drawable.getBitmap();
            this.mTexture = new GlTexture2(texBuilder);
            // Set last, so a failure while building the texture leaves mProgram null for a retry.
            this.mProgram = glCtx.createProgram(2132344851, 2132344848);
        }
    }

    public final float getBrushSize(float width) {
        // Example: width 1 gives 33, width 0 gives 3.
        return width * 30.0F + 3.0F;
    }

    public final BrushStyle getBrushType() {
        return BrushStyle.SMOOTH;
    }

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
