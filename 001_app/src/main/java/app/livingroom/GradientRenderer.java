/*
 * Renders a full-screen two-colour gradient with OpenGL ES 2.0. setColors turns packed ARGB
 * colours and a GradientDrawable orientation into two RGBA arrays and a direction vector, and draw
 * uploads them as uniforms before drawing one four-vertex strip. The program is built lazily on
 * the first draw, so draw needs the GL thread with a current context, while setColors only writes
 * fields that the next draw reads.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLES20;

/**
 * Draws a two-colour linear gradient over the whole bound framebuffer: the first colour at the
 * start of the orientation, the second at its end. owner is the wrapping input that shows it as
 * an overlay.
 */
public final class GradientRenderer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";
    /**
     * t is the texture coordinate's offset from the centre, projected onto uDirection and shifted
     * by 0.5. With TOP_BOTTOM's (0, -1), the top edge (y = 1) gives -0.5 + 0.5 = 0, the start
     * colour, and the bottom edge (y = 0) gives 1, the end colour; clamp holds points past the
     * span at the end colours.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform vec4 uStartColor;\n"
            + "uniform vec4 uEndColor;\n"
            + "uniform vec2 uDirection;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    float t = clamp(dot(vTextureCoord - 0.5, uDirection) + 0.5, 0.0, 1.0);\n"
            + "    gl_FragColor = mix(uStartColor, uEndColor, t);\n"
            + "}\n";

    public final GlContext glContext;
    public VideoInput owner;
    private final QuadMesh mesh;
    private GlProgram program;
    private final float[] startColor = new float[4];
    private final float[] endColor = new float[4];
    /**
     * Starts as TOP_BOTTOM, so draw works before any setColors call; the two colour arrays start
     * as all zeros.
     */
    private final float[] direction = new float[]{0f, -1f};

    public GradientRenderer(GlContext glContext) {
        this.glContext = glContext;
        MeshBuilder meshBuilder = new MeshBuilder(4);
        meshBuilder.drawMode = GLES20.GL_TRIANGLE_STRIP;
        // The vertex order is bottom-left, bottom-right, top-left, top-right, so the strip forms
        // two triangles covering the viewport, with texture coordinates pinned to the matching
        // corners.
        meshBuilder.addAttribute("aPosition", new VertexAttribute(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f}, 2));
        meshBuilder.addAttribute("aTextureCoord", new VertexAttribute(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}, 2));
        this.mesh = new QuadMesh(meshBuilder);
    }

    /**
     * Texture coordinates grow rightwards and upwards, so TOP_BOTTOM runs along (0, -1). Diagonals
     * are scaled so that corner to corner spans the whole gradient.
     */
    public final void setColors(int color1, int color2, GradientDrawable.Orientation orientation) {
        toRgba(color1, this.startColor);
        toRgba(color2, this.endColor);
        float x;
        float y;
        switch (orientation) {
            case TR_BL:
                x = -1f;
                y = -1f;
                break;
            case RIGHT_LEFT:
                x = -1f;
                y = 0f;
                break;
            case BR_TL:
                x = -1f;
                y = 1f;
                break;
            case BOTTOM_TOP:
                x = 0f;
                y = 1f;
                break;
            case BL_TR:
                x = 1f;
                y = 1f;
                break;
            case LEFT_RIGHT:
                x = 1f;
                y = 0f;
                break;
            case TL_BR:
                x = 1f;
                y = -1f;
                break;
            case TOP_BOTTOM:
            default:
                x = 0f;
                y = -1f;
                break;
        }
        // For TL_BR, (1, -1) becomes (0.5, -0.5). The top-left corner (0, 1) has offset (-0.5,
        // 0.5), whose dot product is -0.5, so t = 0; the bottom-right corner gives t = 1.
        float scale = x != 0f && y != 0f ? 0.5f : 1f;
        this.direction[0] = x * scale;
        this.direction[1] = y * scale;
    }

    /**
     * Each channel goes from 0..255 to 0..1 and alpha is not premultiplied, so 0x80FF0000 gives
     * red 1.0 and alpha about 0.5.
     */
    private static void toRgba(int color, float[] out) {
        out[0] = Color.red(color) / 255f;
        out[1] = Color.green(color) / 255f;
        out[2] = Color.blue(color) / 255f;
        out[3] = Color.alpha(color) / 255f;
    }

    /** Builds the shader program; must run on the GL thread before draw. */
    public final void createProgram() {
        if (this.program != null) {
            this.program.delete();
        }
        this.program = new GlProgram(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public final void draw() {
        if (this.program == null) {
            createProgram();
        }
        GlDrawCall drawCall = this.program.beginDraw();
        // glUniform writes to the program currently in use, so these uploads follow beginDraw, and
        // they repeat on every draw so the latest setColors values apply.
        GLES20.glUniform4fv(this.program.getUniformLocation("uStartColor"), 1, this.startColor, 0);
        GLES20.glUniform4fv(this.program.getUniformLocation("uEndColor"), 1, this.endColor, 0);
        GLES20.glUniform2fv(this.program.getUniformLocation("uDirection"), 1, this.direction, 0);
        drawCall.draw(this.mesh);
    }
}
