/*
 * Draws brush quads with a chalk texture sampled as a sprite atlas. initialize must run before
 * draw2: it creates the shader program and loads a drawable resource. A bitmap drawable becomes
 * the texture at once, while a resizable drawable delivers its bitmap later through a listener
 * into the bitmap field. draw2 turns that pending bitmap into a texture on first use and skips
 * drawing until a texture exists. cleanup releases the texture, hides the drawable and clears the
 * program, so initialize has to run again before the next draw.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.HashSet;
import java.util.Set;

/**
 * Brush implementation for chalk-style drawings.
 */
public final class ChalkBrush implements Brush {

    private static final String TAG = ChalkBrush.class.toString();
    /**
     * One listener per brush, handed to the resizable drawable in initialize; it writes into the
     * bitmap field below.
     */
    private final BitmapListener bitmapListener = new ChalkBitmapListener(this);
    /**
     * Written by the listener and read by draw2 only while no texture exists yet; public so the
     * listener can set it.
     */
    public Bitmap bitmap;
    private GlTexture2 mTexture;
    private GlProgram mProgram;
    private Set attributes;
    private ResizableDrawable animatedDrawable;

    @Override
    public final void draw2(QuadMesh mesh, float[] matrix, float gpuWidth, float gpuHeight) {
        if (this.mProgram == null) {
            Logger2.log(TAG, "Brush not initialized in draw() call");
        } else {
            // Texture creation is deferred to draw time because a resizable drawable may deliver
            // its bitmap after initialize has returned.
            if (this.mTexture == null) {
                Bitmap pendingBitmap = this.bitmap;
                if (pendingBitmap != null) {
                    this.createTexture(pendingBitmap);
                }
            }

            // Until a bitmap has arrived, draw2 draws nothing and logs nothing.
            if (this.mTexture != null) {
                GlDrawCall drawCall = this.mProgram.beginDraw();
                drawCall.setTexture("sTexture", this.mTexture);
                GLES20.glUniform2f(GlDrawCall.getUniformLocation(drawCall, "uRenderSize"), gpuWidth, gpuHeight);
                drawCall.setMatrix("uConstMatrix", matrix);
                // The atlas is read as a 7 by 7 grid of sprites, 49 in all.
                drawCall.setFloat("uAtlasSpriteNumHorizontal", 7.0F);
                drawCall.setFloat("uAlpha", 1.0F);
                drawCall.setFloat("uAtlasSpriteNumVertical", 7.0F);
                drawCall.setFloat("uDrawableRatio", 1.25F);
                drawCall.draw(mesh);
            }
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
        // Guarding on the program makes repeated initialize calls do nothing until cleanup clears
        // it.
        if (this.mProgram == null) {
            this.mProgram = glCtx.createProgram(2132344845, 2132344844);
            Drawable drawable = glCtx.getResources().getDrawable(2132148436);
            if (drawable instanceof BitmapDrawable) {
                this.createTexture(((BitmapDrawable) drawable).getBitmap());
            } else if (drawable instanceof ResizableDrawable) {
                // The bitmap arrives later through the listener.
                this.animatedDrawable = (ResizableDrawable) drawable;
                this.animatedDrawable.setBitmapListener(this.bitmapListener);
                this.animatedDrawable.setVisible(true, false);
            } else {
                // Any drawable that is neither a BitmapDrawable nor a ResizableDrawable makes
                // initialize throw.
                throw new IllegalStateException(StringUtil2.concat("Unknown drawable type: ", drawable.getClass().getSimpleName()));
            }
        }

    }

    @Override
    public final float getBrushSize(float width) {
        // Example: a width of 0.5 gives 100, far larger than the 18 that the flat, smooth and
        // eraser brushes derive from the same width.
        return width * 200.0F;
    }

    @Override
    public final BrushStyle getBrushType() {
        return BrushStyle.CHALK;
    }

    @Override
    public final void cleanup() {
        // Dropping the pending bitmap keeps draw2 from building a texture from it after cleanup.
        this.bitmap = null;
        if (this.mTexture != null) {
            this.mTexture.release();
            this.mTexture = null;
        }

        if (this.animatedDrawable != null) {
            this.animatedDrawable.setVisible(false, false);
            this.animatedDrawable = null;
        }

        this.mProgram = null;
    }

    /**
     * Builds the texture from the given bitmap, with four filtering and wrapping parameters set on
     * the builder before the texture is created.
     */
    private void createTexture(Bitmap source) {
        TextureBuilder texBuilder = new TextureBuilder("ChalkBrushType");
        texBuilder.setParameter(10241, 9729);
        texBuilder.setParameter(10240, 9729);
        texBuilder.setParameter(10242, 33071);
        texBuilder.setParameter(10243, 33071);
        texBuilder.bitmap = source;
        this.mTexture = new GlTexture2(texBuilder);
    }

    static {
        Matrix.setIdentityM(new float[16], 0);
    }
}
