package app.livingroom;

/** How a group block is drawn: its color, margin and padding (null for none) and its corner radius. */
public final class BlockStyle {
    public final ColorSpec color;
    public final Padding margin;
    public final Padding padding;
    public final int cornerRadius;

    public BlockStyle(ColorSpec color, Padding margin, Padding padding, int cornerRadius) {
        this.color = color;
        this.margin = margin;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
    }
}
