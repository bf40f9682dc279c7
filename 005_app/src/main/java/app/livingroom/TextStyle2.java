package app.livingroom;

/**
 * The block style of a rich document text item: its margins, text alignment, display alignment,
 * background color (0 for none), borders and content padding.
 */
public final class TextStyle2 {
    public final Padding margin;
    public final Integer textAlignment;
    public final Integer displayAlignment;
    public final int backgroundColor;
    public final Borders borders;
    public final Padding contentPadding;

    public TextStyle2(Padding margin, Integer textAlignment, Integer displayAlignment, int backgroundColor, Borders borders,
            Padding contentPadding) {
        this.margin = margin;
        this.textAlignment = textAlignment;
        this.displayAlignment = displayAlignment;
        this.backgroundColor = backgroundColor;
        this.borders = borders;
        this.contentPadding = contentPadding;
    }
}
