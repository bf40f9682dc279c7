package app.livingroom;

/**
 * Attribute sets the components read from their style. Each set is in ascending id order, as
 * obtainStyledAttributes needs, and its readers go by the position in it.
 */
public final class StyleableRes {
    /** The text attributes a search field reads: 0 textSize ... 9 text ... 25 textAlignment. */
    public static final int[] searchEditTextAttrs = {
        android.R.attr.textSize,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.ellipsize,
        android.R.attr.gravity,
        android.R.attr.autoLink,
        android.R.attr.linksClickable,
        android.R.attr.text,
        android.R.attr.maxLines,
        android.R.attr.minLines,
        android.R.attr.maxEms,
        android.R.attr.minEms,
        android.R.attr.singleLine,
        android.R.attr.includeFontPadding,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.lineSpacingExtra,
        android.R.attr.lineSpacingMultiplier,
        android.R.attr.inputType,
        android.R.attr.imeOptions,
        android.R.attr.fontFamily,
        android.R.attr.textAlignment,
    };

    /** The attribute naming a text's default appearance style, read at position 0. */
    public static final int[] DEF_STYLE_ATTR = {
        android.R.attr.textAppearance,
    };

    /**
     * The text attributes a text component reads: 0 textSize, 1 textStyle, 2 textColor, 3
     * textColorHighlight, 4 textColorLink, 5 ellipsize, 6 gravity, 7 maxWidth, 8 minWidth, 9 text
     * ... 24 fontFamily, 25 textAlignment ... 28 justificationMode.
     */
    public static final int[] STYLEABLE_ATTRS = {
        android.R.attr.textSize,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHighlight,
        android.R.attr.textColorLink,
        android.R.attr.ellipsize,
        android.R.attr.gravity,
        android.R.attr.maxWidth,
        android.R.attr.minWidth,
        android.R.attr.text,
        android.R.attr.maxLines,
        android.R.attr.minLines,
        android.R.attr.maxEms,
        android.R.attr.minEms,
        android.R.attr.singleLine,
        android.R.attr.includeFontPadding,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.lineSpacingExtra,
        android.R.attr.lineSpacingMultiplier,
        android.R.attr.inputType,
        android.R.attr.imeOptions,
        android.R.attr.fontFamily,
        android.R.attr.textAlignment,
        android.R.attr.breakStrategy,
        android.R.attr.hyphenationFrequency,
        android.R.attr.justificationMode,
    };

    private StyleableRes() {
    }
}
