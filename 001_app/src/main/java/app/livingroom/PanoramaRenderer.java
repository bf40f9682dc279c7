/*
 * setBitmap can be called from any thread and only stores the bitmap for later. On the GL thread,
 * loadShaders builds the program and a 30 by 30 mesh. Each draw then uploads any stored bitmap
 * into one reused texture and draws the mesh with projection times view. Until both texture and
 * program exist, draw only clears to opaque black.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

/**
 * Draws a panorama bitmap on the inside of a sphere, or of a cylinder band for panoramas that
 * cover only part of the vertical view. The bitmap is uploaded on the GL thread at the next draw.
 */
public final class PanoramaRenderer implements BitmapSource {
    /**
     * Positions go through uMVPMatrix and texture coordinates through uSTMatrix. The fragment
     * shader scales the sampled alpha by uAlpha, which setOpacity sets.
     */
    static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
    static final String FRAGMENT_SHADER = "precision mediump float;\nuniform sampler2D sTexture;\nuniform float uAlpha;\nvarying vec2 vTextureCoord;\nvoid main() {\n  vec4 color = texture2D(sTexture, vTextureCoord);\n  gl_FragColor = vec4(color.rgb, color.a * uAlpha);\n}\n";
    public final boolean mipmapped;
    public final boolean cylindrical;
    public final SphericalPhotoParams panoramaConfig;
    private final float[] mvpMatrix = new float[16];
    private GlProgram program;
    private QuadMesh mesh;
    /**
     * Guarded by this: setBitmap writes it, and the GL thread takes and clears it.
     */
    private Bitmap pendingBitmap;
    /**
     * -1 means no texture yet; getTextureId returns -1 until the first upload.
     */
    private int textureId = -1;
    private float opacity = 1.0f;

    public PanoramaRenderer(boolean mipmapped, boolean cylindrical, SphericalPhotoParams panoramaConfig) {
        this.mipmapped = mipmapped;
        this.cylindrical = cylindrical;
        this.panoramaConfig = panoramaConfig;
    }

    /** A sphere (or a band of height 2 around the eye) of rows x columns cells, with texture coordinates. */
    public static QuadMesh createSphereMesh(int rows, int columns, boolean cylindrical) {
        // Each row holds columns + 1 vertices, so u runs from 0 to 1 and the seam gets its own
        // copy of each vertex. For 30 by 30 that gives 31 * 31 = 961 vertices and 5400 indices.
        // Indices are shorts, so the vertex count may not exceed 32768.
        int vertexCount = (rows + 1) * (columns + 1);
        float[] positions = new float[vertexCount * 3];
        float[] texCoords = new float[vertexCount * 2];
        int p = 0;
        int t = 0;
        for (int row = 0; row <= rows; row++) {
            float v = (float) row / rows;
            double polar = v * Math.PI;
            for (int column = 0; column <= columns; column++) {
                float u = (float) column / columns;
                double azimuth = u * 2 * Math.PI;
                // On a sphere the ring radius is sin(polar), which is 0 at both poles. The
                // cylinder keeps radius 1 and spreads y evenly from 2 at the top row to -2 at the
                // bottom; every coordinate is scaled by 2.
                float radius = cylindrical ? 1.0f : (float) Math.sin(polar);
                positions[p++] = (float) (radius * -Math.sin(azimuth)) * 2.0f;
                positions[p++] = (cylindrical ? 1.0f - 2.0f * v : (float) Math.cos(polar)) * 2.0f;
                positions[p++] = (float) (radius * Math.cos(azimuth)) * 2.0f;
                texCoords[t++] = u;
                texCoords[t++] = v;
            }
        }
        short[] indices = new short[rows * columns * 6];
        int i = 0;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Each cell becomes two triangles. With 31 vertices per row, cell (0, 0) uses 0,
                // 1, 31 and 31, 1, 32.
                short topLeft = (short) (row * (columns + 1) + column);
                short bottomLeft = (short) (topLeft + columns + 1);
                indices[i++] = topLeft;
                indices[i++] = (short) (topLeft + 1);
                indices[i++] = bottomLeft;
                indices[i++] = bottomLeft;
                indices[i++] = (short) (topLeft + 1);
                indices[i++] = (short) (bottomLeft + 1);
            }
        }
        MeshBuilder builder = new MeshBuilder(vertexCount);
        builder.drawMode = GLES20.GL_TRIANGLES;
        builder.addAttribute("aPosition", new VertexAttribute(positions, 3));
        builder.addAttribute("aTextureCoord", new VertexAttribute(texCoords, 2));
        builder.indexBuffer = new IndexBuffer(indices);
        return new QuadMesh(builder);
    }

    /**
     * A second call before the next draw replaces the earlier bitmap, which is then never
     * uploaded.
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        this.pendingBitmap = bitmap;
    }

    @Override
    public void setViewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void loadShaders() {
        this.program = new GlProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        this.mesh = createSphereMesh(30, 30, this.cylindrical);
    }

    @Override
    public void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix) {
        // Uploading first lets a bitmap set since the last frame appear in this one.
        uploadPendingBitmap();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (this.textureId == -1 || this.program == null) {
            return;
        }
        // The mesh is drawn with no model transform, so mvp is only projection times view.
        Matrix.multiplyMM(this.mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        this.program.createDrawCall()
                .setTexture("sTexture", 0, GLES20.GL_TEXTURE_2D, this.textureId)
                .setMatrix("uMVPMatrix", this.mvpMatrix)
                .setMatrix("uSTMatrix", textureMatrix)
                .setFloat("uAlpha", this.opacity)
                .drawMesh(this.mesh);
    }

    private void uploadPendingBitmap() {
        Bitmap bitmap;
        // The bitmap is taken and cleared under the lock so each one is uploaded once, and the GL
        // calls run outside the lock. A recycled bitmap is dropped.
        synchronized (this) {
            bitmap = this.pendingBitmap;
            this.pendingBitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (this.textureId == -1) {
            this.textureId = PhotoSphereRenderer.createTexture();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Mipmaps are rebuilt after each upload, because the trilinear minification filter needs a
        // full chain for the new image.
        if (this.mipmapped) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        }
    }

    @Override
    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public void release() {
        // Resetting the fields makes a second release harmless. After release, draw only clears
        // until loadShaders runs again, and the mesh is kept.
        if (this.textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = -1;
        }
        if (this.program != null) {
            this.program.delete();
            this.program = null;
        }
    }
}
