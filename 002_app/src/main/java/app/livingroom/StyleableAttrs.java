package app.livingroom;

/** The attribute sets that the app's styled views read from their layouts and themes. */
public final class StyleableAttrs {
    /** The navigation button's description at index 0, the theme at index 1. */
    public static final int[] STYLED_TOOLBAR = R.styleable.StyledToolbar;

    private StyleableAttrs() {
    }
}
