package app.livingroom;

import java.util.Set;

/**
 * Describes a type of brush for use in Doodle rendering.
 */
public interface Brush {

    /**
     * Draw the supplied geometry.
     * @param geo The brush geometry that should be filled in.
     * @param matrix The transform matrix handed to the shader.
     * @param viewPortWidth The render width.
     * @param viewPortHeight The render height.
     */
    void draw2(QuadMesh geo, float[] matrix, float viewPortWidth, float viewPortHeight);

    /**
     * @return The mode of rendering.
     */
    RenderMode getRenderMode();

    /**
     * @return The BrushStyle of the brush.
     */
    BrushStyle getBrushType();

    /**
     * @return The set of vertex attributes this brush uses.
     */
    Set getVertexAttributes();

    /**
     * @param width The requested stroke width.
     * @return The stroke width this brush draws with.
     */
    float getBrushSize(float width);

    /**
     * @return The blending mode used to draw this brush.
     */
    BlendMode getBlendMode();

    /**
     * Initializes all GL assets required to render the brush.
     * @param glCtx The GL context.
     */
    void initialize(GlContext glCtx);

    /**
     * Cleans up all GL assets required to render the brush.
     */
    void cleanup();
}
