package app.livingroom;

/**
 * A rich document item that has text: its style type, and the top and bottom margins that the
 * block style hands over to the text (StyleUtils.applyStyle moves them here).
 */
public abstract class TextStyleHolder {
    public final int styleType;
    public Spacing top = Spacing.UNSET;
    public Spacing bottom = Spacing.UNSET;
    /** The block style that StyleUtils.applyStyle builds for the item. */
    public TextStyle2 style;

    public TextStyleHolder(int styleType) {
        this.styleType = styleType;
    }
}
