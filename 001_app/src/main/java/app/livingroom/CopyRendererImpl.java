package app.livingroom;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Copies a frame's texture unchanged onto the bound framebuffer: the identity entry of a filter
 * list and the recorder's blit. The frame's texture and transform matrices apply; a missing one
 * counts as the identity. Camera frames (external textures) and plain 2D textures both draw.
 */
public final class CopyRendererImpl implements MediaTrack, EffectRenderer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uSTMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
            + "uniform sampler2D sTexture;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    private static final String FRAGMENT_SHADER_EXTERNAL =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    private final QuadMesh mesh;
    private GlProgram program2d;
    private GlProgram programExternal;

    public CopyRendererImpl() {
        MeshBuilder meshBuilder = new MeshBuilder(4);
        meshBuilder.drawMode = GLES20.GL_TRIANGLE_STRIP;
        meshBuilder.addAttribute("aPosition", new VertexAttribute(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f}, 2));
        meshBuilder.addAttribute("aTextureCoord", new VertexAttribute(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}, 2));
        this.mesh = new QuadMesh(meshBuilder);
    }

    /** Builds the programs; runs on the GL thread before the first render. */
    public final void initialize(GlContext glContext) {
        releaseResources();
        this.program2d = new GlProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);
        this.programExternal = new GlProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXTERNAL);
    }

    /** Draws the frame; false when there is nothing to draw or the renderer is not initialized. */
    public final boolean render(FrameInput frame, long timestampUs) {
        if (frame == null || frame.texture == null || this.program2d == null) {
            return false;
        }
        GlProgram program = frame.texture.target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES ? this.programExternal : this.program2d;
        GlDrawCall drawCall = program.beginDraw();
        drawCall.setTexture("sTexture", frame.texture);
        drawCall.setMatrix("uMVPMatrix", frame.transformMatrix != null ? frame.transformMatrix : IDENTITY);
        drawCall.setMatrix("uSTMatrix", frame.textureMatrix != null ? frame.textureMatrix : IDENTITY);
        drawCall.draw(this.mesh);
        return true;
    }

    public final void releaseResources() {
        if (this.program2d != null) {
            this.program2d.delete();
            this.program2d = null;
        }
        if (this.programExternal != null) {
            this.programExternal.delete();
            this.programExternal = null;
        }
    }
}
