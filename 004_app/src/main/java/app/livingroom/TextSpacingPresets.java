package app.livingroom;

/** The spacings a story's text takes: the regular feed spacing and the tighter compact one. */
public final class TextSpacingPresets {
    public static final TextSpacing regular = new TextSpacing(6.0f, 2.0f);
    public static final TextSpacing compact = new TextSpacing(2.0f, 0.0f);

    private TextSpacingPresets() {
    }
}
