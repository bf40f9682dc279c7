package app.livingroom;

/**
 * What a typography theme gives a text style on one context: the colour its text is drawn in.
 */
public final class ResolvedTextStyle {
    public final int textColor;

    public ResolvedTextStyle(final int textColor) {
        this.textColor = textColor;
    }
}
