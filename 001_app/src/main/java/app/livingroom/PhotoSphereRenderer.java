/*
 * Builds a textured mesh for a panorama from its SphericalPhotoParams and draws the photo texture
 * on it, optionally preceded by an overlay texture on a full sphere. The constructor picks the
 * mesh by the projection type's ordinal: a sphere grid or a cylinder grid built here, or a mesh
 * from SphereMesh. Any other ordinal leaves quadMesh null, and draw then does nothing.
 * renderBitmap replaces the photo texture, loadShaders must run before draw, and release deletes
 * both textures and restarts the callback sequence.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

public final class PhotoSphereRenderer implements BitmapTarget
{
    /**
     * Drawn before quadMesh once a caller has set overlayTextureId.
     */
    public QuadMesh overlayMesh;
    public QuadMesh quadMesh;
    private GlProgram program;
    private PhotoRenderCallback callback;
    private int frameCount;
    private int textureId = -1;
    /**
     * Public, and only ever set to -1 in this class; draw skips the overlay while it stays -1.
     */
    public int overlayTextureId = -1;
    private final float[] mvpMatrix = new float[16];
    private final GlContext glContext;

    /**
     * Full sphere with no rotation, covering the whole 0 to 1 row range and the whole 0 to 1
     * column range.
     */
    private static QuadMesh createIdentityMesh()
    {
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        return buildSphereMesh(identity, 0.0f, 1.0f, 0.0f, 1.0f, false);
    }

    /**
     * Builds a 31 by 31 vertex grid, which is 961 vertices and so 2883 position floats and 1922
     * texture floats. Rows cover the given fraction of the polar range, times pi, and columns
     * cover the given fraction of the azimuth range, times 2 pi. Each direction is rotated and
     * then scaled by 2. In cylindrical mode the row value is used directly as the height, the
     * texture axes are swapped, and the passed rotation array is overwritten with the turned
     * matrix.
     */
    private static QuadMesh buildSphereMesh(float[] rotation, float rowStart, float rowRange, float columnStart,
                                            float columnRange, boolean cylindrical)
    {
        float[] positions = new float[2883];
        float[] texCoords = new float[1922];
        float[] direction = new float[4];
        float[] rotated = new float[4];
        int texIndex = 0;
        int posIndex = 0;
        if (cylindrical)
        {
            // Turn the grid by a quarter so rows run along the cylinder's axis.
            float[] quarterTurn = new float[16];
            Matrix.setIdentityM(quarterTurn, 0);
            Matrix.rotateM(quarterTurn, 0, 90.0f, 0.0f, 0.0f, -1.0f);
            Matrix.multiplyMM(rotation, 0, quarterTurn, 0, rotation, 0);
        }
        for (int row = 0; row <= 30; row++)
        {
            // Fraction of the polar range for this row. For example, row 15 of a full sphere gives
            // 0.5, the equator.
            float rowPosition = rowStart + row / 30.0f * rowRange;
            float polarAngle = rowPosition * 3.1415927f;
            for (int column = 0; column <= 30; column++)
            {
                float u = column / 30.0f;
                double azimuth = (u * columnRange + columnStart) * 6.2831855f;
                float sin = (float) Math.sin(azimuth);
                float cos = (float) Math.cos(azimuth);
                float height;
                if (cylindrical)
                {
                    // Rows map straight to height, so the cylinder's height range is the negated
                    // row range.
                    height = -rowPosition;
                }
                else
                {
                    double polar = polarAngle;
                    // Both branches equal the cotangent of the polar angle, so the horizontal part
                    // of the direction has length 1 and the height grows away from the equator:
                    // polar pi/4 gives 1, pi/2 gives 0 and 3pi/4 gives -1.
                    height = (float) (polar < 1.5707963267948966d ? Math.tan(1.5707963267948966d - polar) :
                            -Math.tan(polar - 1.5707963267948966d));
                }
                float v = row / 30.0f;
                direction[0] = -sin;
                direction[1] = height;
                direction[2] = cos;
                // w = 0, so the rotation matrix acts on the direction with no translation.
                direction[3] = 0.0f;
                Matrix.multiplyMV(rotated, 0, rotation, 0, direction, 0);
                if (cylindrical)
                {
                    // Texture axes are swapped to match the quarter turn applied to the grid, and
                    // v is reversed.
                    texCoords[texIndex++] = 1.0f - v;
                    texCoords[texIndex++] = u;
                }
                else
                {
                    texCoords[texIndex++] = u;
                    texCoords[texIndex++] = v;
                }
                positions[posIndex++] = rotated[0] * 2.0f;
                positions[posIndex++] = rotated[1] * 2.0f;
                positions[posIndex++] = rotated[2] * 2.0f;
            }
        }
        // Two triangles for each cell of the 30 x 30 grid.
        short[] indices = new short[5400];
        int index = 0;
        for (int row = 0; row < 30; row++)
        {
            for (int column = 0; column < 30; column++)
            {
                // Vertices are stored row by row, 31 per row, so the vertex below is 31 further
                // on. Example: row 0, column 0 gives triangles 0,1,31 and 31,1,32; the largest
                // index, 960, fits in a short.
                short topLeft = (short) (row * 31 + column);
                short bottomLeft = (short) (topLeft + 30 + 1);
                short topRight = (short) (topLeft + 1);
                indices[index++] = topLeft;
                indices[index++] = topRight;
                indices[index++] = bottomLeft;
                indices[index++] = bottomLeft;
                indices[index++] = topRight;
                indices[index++] = (short) (bottomLeft + 1);
            }
        }
        MeshBuilder meshBuilder = new MeshBuilder(2883);
        // Drawn as triangles, matching the six indices emitted per cell.
        meshBuilder.drawMode = GLES20.GL_TRIANGLES;
        meshBuilder.addAttribute("aPosition", new VertexAttribute(positions, 3));
        IndexBuffer indexBuffer = new IndexBuffer(indices);
        Preconditions.checkNotNull(indexBuffer);
        meshBuilder.indexBuffer = indexBuffer;
        meshBuilder.addAttribute("aTextureCoord", new VertexAttribute(texCoords, 2));
        return new QuadMesh(meshBuilder);
    }

    /**
     * Starts from identity, then rotates by roll about -z and by pitch about x. Since rotateM
     * multiplies on the right, a vertex is pitched first and then rolled.
     */
    private static float[] createRotationMatrix(SphericalPhotoParams sphericalPhotoParams)
    {
        float[] fArr = new float[16];
        Matrix.setIdentityM(fArr, 0);
        double roll = sphericalPhotoParams.rollDegrees;
        Matrix.rotateM(fArr, 0, (float) roll, 0.0f, 0.0f, -1.0f);
        Matrix.rotateM(fArr, 0, (float) sphericalPhotoParams.pitchDegrees, 1.0f, 0.0f, 0.0f);
        return fArr;
    }

    public PhotoSphereRenderer(Resources resources, SphericalPhotoParams sph)
    {
        // Ordinals other than 0, 1 and 5 build no mesh, so quadMesh and overlayMesh stay null.
        switch (sph.projectionType.ordinal()) {
            case 0x0:
                // Crop fractions of the full panorama, e.g. a 4000-pixel crop of an 8000-pixel
                // panorama gives 0.5. The vertical pair feeds the row arguments (polar angle) and
                // the horizontal pair the column arguments (azimuth).
                float widthFraction = ((float) sph.croppedAreaWidth) / ((float) sph.fullPanoWidth);
                float heightFraction = ((float) sph.croppedAreaHeight) / ((float) sph.fullPanoHeight);
                this.quadMesh = PhotoSphereRenderer.buildSphereMesh(PhotoSphereRenderer.createRotationMatrix(sph),
                                                        ((float) sph.croppedAreaTop) / ((float) sph.fullPanoHeight), heightFraction,
                                                        ((float) sph.croppedAreaLeft) / ((float) sph.fullPanoWidth), widthFraction,
                                                        false);
                this.overlayMesh = PhotoSphereRenderer.createIdentityMesh();
                break;
            case 0x1:
                // Cylinder height in radians, taking the full panorama width as 2 pi. Example: a
                // height of 2000 in a panorama of width 8000 gives pi/2, so the rows span a range
                // of pi/2 centred on zero.
                double angle = 6.283185307179586 * sph.croppedAreaHeight;
                float angularHeight = (float) (angle / sph.fullPanoWidth);
                float cylinderWidthFraction = ((float) sph.croppedAreaWidth) / ((float) sph.fullPanoWidth);
                this.quadMesh = PhotoSphereRenderer.buildSphereMesh(PhotoSphereRenderer.createRotationMatrix(sph),
                                                        -angularHeight / 2.0f, angularHeight,
                                                        ((float) sph.croppedAreaLeft) / ((float) sph.fullPanoWidth),
                                                        cylinderWidthFraction, true);
                this.overlayMesh = PhotoSphereRenderer.createIdentityMesh();
                break;
            case 0x5:
                float sphereWidthFraction = ((float) sph.croppedAreaWidth) / ((float) sph.fullPanoWidth);
                float sphereHeightFraction = ((float) sph.croppedAreaHeight) / ((float) sph.fullPanoHeight);
                // Uses SphereMesh with 60 by 60 for the photo and 30 by 30 for the overlay, with
                // the same crop fractions as case 0.
                this.quadMesh = SphereMesh.buildMesh(true, PhotoSphereRenderer.createRotationMatrix(sph),
                                                     ((float) sph.croppedAreaTop) / ((float) sph.fullPanoHeight), sphereHeightFraction,
                                                     ((float) sph.croppedAreaLeft) / ((float) sph.fullPanoWidth), sphereWidthFraction,
                                                     0x3C, 0x3C);
                this.overlayMesh = SphereMesh.createMesh(true, 0x1E, 0x1E);
                break;
            default:
                break;
        }
        // Used later by loadShaders to create the program.
        this.glContext = new ResourceProvider(resources, false);
    }

    public static int createTexture()
    {
        // Leaves the new texture bound on unit 0; renderBitmap relies on that binding for
        // texImage2D. Linear filtering without mipmaps and clamp-to-edge wrapping allow
        // non-power-of-two images under GLES 2.0.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, texture);
        GlErrorChecker.check("glBindTexture mTextureID");
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GlErrorChecker.check("glTexParameter");
        GLES20.glEnable(2884);
        GLES20.glCullFace(1028);
        GlErrorChecker.check("glCullFace");
        return texture;
    }

    @Override
    public final void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix)
    {
        if (quadMesh != null)
        {
            // Same callback sequence as the cube-map renderer: markDirty on the first frame,
            // onSurfaceDestroyed on the second, and a callback must be set first.
            if (frameCount < 1)
            {
                callback.markDirty();
            }
            else if (frameCount == 1)
            {
                callback.onSurfaceDestroyed();
            }
            frameCount++;
            Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
            GLES20.glClear(16384);
            // The overlay is drawn first, so the photo mesh is drawn after it in the same frame;
            // both use texture unit 0.
            if (overlayTextureId != -1 && overlayMesh != null)
            {
                GlDrawCall overlayDrawCall = program.createDrawCall();
                overlayDrawCall.setTexture("sTexture", 0, 3553, overlayTextureId);
                overlayDrawCall.setMatrix("uMVPMatrix", mvpMatrix);
                overlayDrawCall.setMatrix("uSTMatrix", textureMatrix);
                overlayDrawCall.drawMesh(overlayMesh);
            }
            GlDrawCall drawCall = program.createDrawCall();
            drawCall.setTexture("sTexture", 0, 3553, textureId);
            drawCall.setMatrix("uMVPMatrix", mvpMatrix);
            drawCall.setMatrix("uSTMatrix", textureMatrix);
            drawCall.drawMesh(quadMesh);
        }
    }

    @Override
    public final RenderMode2 getViewState()
    {
        // Always null here, so callers must handle a null view state.
        return null;
    }

    @Override
    public final PhotoViewport getFrameStats()
    {
        // Always null; this renderer keeps no frame stats.
        return null;
    }

    @Override
    public final int getTextureId()
    {
        return textureId;
    }

    @Override
    public final void setCallback(PhotoRenderCallback photoRenderCallback)
    {
        callback = photoRenderCallback;
    }

    @Override
    public final void setOpacity(float opacity)
    {
    }

    @Override
    public final void loadShaders()
    {
        program = glContext.createProgram(2132344872, 2132344871);
    }

    @Override
    public final void release()
    {
        // Deletes the photo and overlay textures when present and resets the frame count, so the
        // callback sequence starts again.
        int texture = textureId;
        if (texture != -1)
        {
            GLES20.glDeleteTextures(1, new int[] {texture}, 0);
            textureId = -1;
        }
        int overlayTexture = overlayTextureId;
        if (overlayTexture != -1)
        {
            GLES20.glDeleteTextures(1, new int[] {overlayTexture}, 0);
            overlayTextureId = -1;
        }
        frameCount = 0;
    }

    @Override
    public final void setViewport(int width, int height)
    {
        // Only sets the GL viewport; the size is not stored.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void renderBitmap(Bitmap bitmap, int param)
    {
        // A null or recycled bitmap leaves the current texture untouched.
        if (bitmap != null && !bitmap.isRecycled())
        {
            // Each upload replaces the texture. The old name is deleted, and createTexture leaves
            // a fresh one bound on unit 0, which texImage2D then fills with the bitmap in the
            // bitmap's own format.
            int oldTexture = textureId;
            if (oldTexture != -1)
            {
                GLES20.glDeleteTextures(1, new int[] {oldTexture}, 0);
            }
            textureId = createTexture();
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            GlErrorChecker.check("glTexImage2D textureId: " + textureId);
        }
    }
}
