package app.livingroom;

/**
 * A text style: its typeface, its size, whether it is set in capitals, and the colour a typography
 * theme gives it.
 */
public interface TextStyleSpec {
    boolean isAllCaps();

    ResolvedTextStyle resolveTextStyle(TypographyTheme typographyTheme);

    TextSizeSpec getTextSize();

    FontFamily getTypeface();
}
