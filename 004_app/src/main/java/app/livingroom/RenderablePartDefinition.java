package app.livingroom;

/** A feed part definition that tells the padding style of its slot for the render options it is drawn with. */
public interface RenderablePartDefinition {
    ColorTokens getLayoutType(RenderOptions renderOptions);
}
