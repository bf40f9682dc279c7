package app.livingroom;

/**
 * Typography levels of the groups surfaces: a text size in sp and a FontResolver weight.
 */
public enum TextStyle3 {
    HEADLINE2(18.0f, FontResolver.WEIGHT_BOLD),
    HEADLINE3(16.0f, FontResolver.WEIGHT_MEDIUM),
    HEADLINE3_EMPHASIZED(16.0f, FontResolver.WEIGHT_BOLD),
    HEADLINE4(14.0f, FontResolver.WEIGHT_MEDIUM),
    BUTTON2(14.0f, FontResolver.WEIGHT_MEDIUM),
    BODY4(12.0f, FontResolver.WEIGHT_REGULAR);

    public final float textSizeSp;
    public final int fontWeight;

    TextStyle3(float textSizeSp, int fontWeight) {
        this.textSizeSp = textSizeSp;
        this.fontWeight = fontWeight;
    }
}
