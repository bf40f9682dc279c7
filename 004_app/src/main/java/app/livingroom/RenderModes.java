package app.livingroom;

/** The padding styles a part takes in the story body and in the UFI summary. */
public final class RenderModes {
    public static final ColorTokens DEFAULT = ColorTokens.DEFAULT;
    /** In the UFI summary the part sits in the footer slot. */
    public static final ColorTokens SUMMARY = new ColorTokens(0.0f, 0.0f, 0.0f, LayoutSpecs.FOOTER);

    private RenderModes() {
    }
}
