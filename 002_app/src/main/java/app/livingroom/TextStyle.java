/*
 * Combines a FontFamily, a TextSize and a TextColor into named styles, and every constant is built
 * with allCaps false. getTypeface and getTextSize return the stored values. resolveTextStyle picks
 * one of six TypographyTheme variants through a switch on the constant itself, not by reading
 * mTextColor, so the TextColor argument and the switch group have to be kept in step by hand.
 */
package app.livingroom;

/**
 * Predefined text styles combining typeface, text size and text color.
 */
public enum TextStyle implements TextStyleSpec {
    /**
     * Arguments are typeface, size and color, in that order. The color named here must match the
     * group in which this constant appears in resolveTextStyle.
     */
    HEADLINE_PRIMARY(FontFamily.ROBOTO_BOLD, TextSize.HEADLINE, TextColor.PRIMARY),
    TITLE_XXLARGE_PRIMARY(FontFamily.ROBOTO_BOLD, TextSize.XXLARGE, TextColor.PRIMARY),
    TITLE_XLARGE_PRIMARY(FontFamily.ROBOTO_MEDIUM, TextSize.XLARGE, TextColor.PRIMARY),
    TITLE_XLARGE_PRIMARY_BOLD(FontFamily.ROBOTO_BOLD, TextSize.XLARGE, TextColor.PRIMARY),
    TITLE_XLARGE_TERTIARY(FontFamily.ROBOTO_MEDIUM, TextSize.XLARGE, TextColor.TERTIARY),
    TITLE_LARGE_PRIMARY(FontFamily.ROBOTO_MEDIUM, TextSize.LARGE, TextColor.PRIMARY),
    TITLE_MEDIUM_BOLD_PRIMARY(FontFamily.ROBOTO_BOLD, TextSize.MEDIUM, TextColor.PRIMARY),
    TITLE_MEDIUM_BOLD_SECONDARY(FontFamily.ROBOTO_BOLD, TextSize.MEDIUM, TextColor.SECONDARY),
    TITLE_MEDIUM_PRIMARY(FontFamily.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.PRIMARY),
    TITLE_MEDIUM_SECONDARY(FontFamily.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.SECONDARY),
    TITLE_MEDIUM_TERTIARY(FontFamily.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.TERTIARY),
    TITLE_MEDIUM_BLUE(FontFamily.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.BLUE),
    TITLE_MEDIUM_RED(FontFamily.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.RED),
    TITLE_SMALL_PRIMARY(FontFamily.ROBOTO_MEDIUM, TextSize.SMALL, TextColor.PRIMARY),
    TITLE_SMALL_SECONDARY(FontFamily.ROBOTO_MEDIUM, TextSize.SMALL, TextColor.SECONDARY),
    TITLE_SMALL_TERTIARY(FontFamily.ROBOTO_MEDIUM, TextSize.SMALL, TextColor.TERTIARY),
    TITLE_SMALL_BLUE(FontFamily.ROBOTO_MEDIUM, TextSize.SMALL, TextColor.BLUE),
    TITLE_SMALL_RED(FontFamily.ROBOTO_MEDIUM, TextSize.SMALL, TextColor.RED),
    BODY_XLARGE_SECONDARY(FontFamily.ROBOTO_REGULAR, TextSize.XLARGE, TextColor.SECONDARY),
    BODY_LARGE_PRIMARY(FontFamily.ROBOTO_REGULAR, TextSize.LARGE, TextColor.PRIMARY),
    BODY_LARGE_SECONDARY(FontFamily.ROBOTO_REGULAR, TextSize.LARGE, TextColor.SECONDARY),
    BODY_LARGE_TERTIARY(FontFamily.ROBOTO_REGULAR, TextSize.LARGE, TextColor.TERTIARY),
    BODY_MEDIUM_PRIMARY(FontFamily.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.PRIMARY),
    BODY_MEDIUM_SECONDARY(FontFamily.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.SECONDARY),
    BODY_MEDIUM_TERTIARY(FontFamily.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.TERTIARY),
    BODY_SMALL_RED(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.RED),
    BODY_SMALL_BLUE(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.BLUE),
    BODY_SMALL_PRIMARY(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.PRIMARY),
    BODY_SMALL_SECONDARY(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.SECONDARY),
    BODY_SMALL_TERTIARY(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.TERTIARY),
    BODY_SMALL_DISABLED(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.DISABLED),
    /**
     * These last four names don't spell out their parts. INBOX_UNREAD_TITLE is bold LARGE primary,
     * HEADLINE3 is medium LARGE primary, BODY2 is regular MEDIUM secondary, and BODY3 is regular
     * SMALL secondary.
     */
    INBOX_UNREAD_TITLE(FontFamily.ROBOTO_BOLD, TextSize.LARGE, TextColor.PRIMARY),
    HEADLINE3(FontFamily.ROBOTO_MEDIUM, TextSize.LARGE, TextColor.PRIMARY),
    BODY2(FontFamily.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.SECONDARY),
    BODY3(FontFamily.ROBOTO_REGULAR, TextSize.SMALL, TextColor.SECONDARY);

    /** The text of a list item that names no style of its own. */
    public static final TextStyle DEFAULT = BODY_MEDIUM_PRIMARY;

    private final FontFamily mTypeface;
    /**
     * Public, so callers can read the concrete TextSize and reach fields such as textSizeSp.
     * getTextSize returns the same object typed as TextSizeSpec.
     */
    public final TextSize mTextSize;
    private final TextColor mTextColor;
    /**
     * False for every constant, since all of them use the three-argument constructor.
     */
    private final boolean mAllCaps;

    /**
     * The form every constant uses; it delegates with allCaps set to false.
     */
    TextStyle(final FontFamily typeface, final TextSize textSize, final TextColor textColor) {
        this(typeface, textSize, textColor, false /* allCaps */);
    }

    TextStyle(
            final FontFamily typeface,
            final TextSize textSize,
            final TextColor textColor,
            final boolean allCaps) {
        mTypeface = typeface;
        mTextSize = textSize;
        mTextColor = textColor;
        mAllCaps = allCaps;
    }

    @Override
    public final boolean isAllCaps() {
        return mAllCaps;
    }

    /**
     * Example: TITLE_SMALL_BLUE falls into the blue group and returns typographyTheme.blue(). All
     * 35 constants have a case in this switch. A null typographyTheme throws NullPointerException.
     */
    @Override
    public final ResolvedTextStyle resolveTextStyle(TypographyTheme typographyTheme) {
        switch (this) {
            case HEADLINE_PRIMARY:
            case TITLE_XXLARGE_PRIMARY:
            case TITLE_XLARGE_PRIMARY:
            case TITLE_XLARGE_PRIMARY_BOLD:
            case TITLE_LARGE_PRIMARY:
            case TITLE_MEDIUM_BOLD_PRIMARY:
            case TITLE_MEDIUM_PRIMARY:
            case TITLE_SMALL_PRIMARY:
            case BODY_LARGE_PRIMARY:
            case BODY_MEDIUM_PRIMARY:
            case BODY_SMALL_PRIMARY:
            case INBOX_UNREAD_TITLE:
            case HEADLINE3:
                return typographyTheme.primary();

            case TITLE_MEDIUM_BOLD_SECONDARY:
            case TITLE_MEDIUM_SECONDARY:
            case TITLE_SMALL_SECONDARY:
            case BODY_XLARGE_SECONDARY:
            case BODY_LARGE_SECONDARY:
            case BODY_MEDIUM_SECONDARY:
            case BODY_SMALL_SECONDARY:
            case BODY2:
            case BODY3:
                return typographyTheme.secondary();

            case TITLE_XLARGE_TERTIARY:
            case TITLE_MEDIUM_TERTIARY:
            case TITLE_SMALL_TERTIARY:
            case BODY_LARGE_TERTIARY:
            case BODY_MEDIUM_TERTIARY:
            case BODY_SMALL_TERTIARY:
                return typographyTheme.tertiary();

            case BODY_SMALL_DISABLED:
                return typographyTheme.disabled();
            
            case BODY_SMALL_BLUE:
            case TITLE_MEDIUM_BLUE:
            case TITLE_SMALL_BLUE:
                return typographyTheme.blue();

            case TITLE_MEDIUM_RED:
            case TITLE_SMALL_RED:
            case BODY_SMALL_RED:
                return typographyTheme.red();

            // Reached only by a constant added without a matching case above. It fails at call
            // time, not when the enum is compiled.
            default:
                throw new IllegalArgumentException(this + " M4MigTextStyle is not supported.");
        }
    }

    /**
     * Returns the stored TextSize as its TextSizeSpec interface, the same object that mTextSize
     * exposes.
     */
    @Override
    public final TextSizeSpec getTextSize() {
        return mTextSize;
    }

    @Override
    public final FontFamily getTypeface() {
        return mTypeface;
    }
}
