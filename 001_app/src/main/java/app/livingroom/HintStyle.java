package app.livingroom;

/** How a hint looks: its text appearance, its background (0 for none) and the appearance of its second line. */
public final class HintStyle {
    public final int textAppearance;
    public final int backgroundRes;
    public final int secondaryTextAppearance;

    public HintStyle(int textAppearance, int backgroundRes, int secondaryTextAppearance) {
        this.textAppearance = textAppearance;
        this.backgroundRes = backgroundRes;
        this.secondaryTextAppearance = secondaryTextAppearance;
    }
}
