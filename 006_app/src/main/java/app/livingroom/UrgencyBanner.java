package app.livingroom;

/**
 * What a ticketing urgency banner shows: an icon, its text in the given colour, and whether that
 * text is highlighted.
 */
public final class UrgencyBanner {
    public final int iconRes;
    public final int textColorRes;
    public final CharSequence text;
    public final boolean highlight;

    public UrgencyBanner(int iconRes, int textColorRes, CharSequence text, boolean highlight) {
        this.iconRes = iconRes;
        this.textColorRes = textColorRes;
        this.text = text;
        this.highlight = highlight;
    }
}
