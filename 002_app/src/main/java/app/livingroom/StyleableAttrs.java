package app.livingroom;

/** The attribute sets that the app's styled views read from their layouts and themes. */
public final class StyleableAttrs {
    /** The navigation button's description at index 0, the theme at index 1. */
    public static final int[] STYLED_TOOLBAR = R.styleable.StyledToolbar;

    /**
     * A text field style's attributes, at the indices EditTextComponent reads: text size 0, text
     * colour 1, hint colour 2, underline tint 5 and, while an error shows, 6; the error line's text
     * size 18. The indices it doesn't read hold no attribute.
     */
    public static final int[] EDIT_TEXT_STYLE = {
        android.R.attr.textSize, android.R.attr.textColor, android.R.attr.textColorHint, 0, 0,
        android.R.attr.colorControlNormal, android.R.attr.colorError, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        android.R.attr.textSize};

    private StyleableAttrs() {
    }
}
