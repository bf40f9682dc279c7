package app.livingroom;

/**
 * How a quick promotion footer draws its button: the button background and its text color. Passed
 * to the footer fragment in its arguments.
 */
public enum FooterStyle {
    DEFAULT(R.color.fbui_accent_blue, R.color.background_white);

    public final int backgroundResId;
    public final int textColorResId;

    FooterStyle(int backgroundResId, int textColorResId) {
        this.backgroundResId = backgroundResId;
        this.textColorResId = textColorResId;
    }
}
