/*
 * Draws eraser quads with a textured shader and the ERASE blend mode, carrying only a per-vertex
 * size. initialize loads a bitmap resource into a clamped, filtered texture and creates the
 * program once; draw2 logs and draws nothing until that has happened; cleanup releases the texture
 * and clears the program so a later initialize rebuilds both.
 */
package app.livingroom;

import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.HashSet;
import java.util.Set;

/**
 * Brush implementation for use by the eraser tool.
 */
public final class EraserBrush implements Brush {

    private static final String TAG = EraserBrush.class.toString();
    /**
     * Identity matrix filled in by the static block and passed as uMVPMatrix on every draw; shared
     * by all instances.
     */
    private static final float[] mConstMatrix = new float[16];
    private GlTexture2 mTexture;
    private GlProgram mProgram;
    private Set attributes;

    public final void draw2(QuadMesh mesh, float[] matrix, float width, float height) {
        // Only the program is checked, since initialize creates the texture in the same step just
        // before it.
        if (this.mProgram == null) {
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
        return BlendMode.ERASE;
    }

    @Override
    public final RenderMode getRenderMode() {
        return RenderMode.STATIC;
    }

    @Override
    public final Set getVertexAttributes() {
        if (this.attributes == null) {
            this.attributes = new HashSet();
            // Unlike the flat and smooth brushes, no color attribute is requested.
            this.attributes.add(VertexAttribute2.SIZE);
        }

        return this.attributes;
    }

    public final void initialize(GlContext glCtx) {
        if (this.mProgram == null) {
            // The cast requires the resource to be a BitmapDrawable; any other type throws
            // ClassCastException here.
            BitmapDrawable drawable = (BitmapDrawable) glCtx.getResources().getDrawable(2132148590);
            TextureBuilder texBuilder = new TextureBuilder("EraserBrushType");
            texBuilder.setParameter(10241, 9729);
            texBuilder.setParameter(10240, 9729);
            texBuilder.setParameter(10242, 33071);
            texBuilder.setParameter(10243, 33071);
            texBuilder.bitmap = drawable.getBitmap();
            this.mTexture = new GlTexture2(texBuilder);
            // The program is assigned last, so if anything above throws, mProgram stays null and
            // the next initialize tries again.
            this.mProgram = glCtx.createProgram(2132344846, 2132344848);
        }
    }

    public final float getBrushSize(float width) {
        // Example: width 0 gives 3 and width 1 gives 33, so the size never drops below 3 for
        // non-negative widths.
        return width * 30.0F + 3.0F;
    }

    public final BrushStyle getBrushType() {
        return BrushStyle.ERASER;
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
