/*
 * An immutable label block that copies its text, color, size and style from the builder and passes
 * the builder's style type to the block base.
 */
package app.livingroom;

/** The label above an article's header and trailer blocks. */
public final class SectionLabelBlock extends DocumentBlock {
    public final String text;
    public final int color;
    public final int textSize;
    public final TextStyle2 style;

    public SectionLabelBlock(SectionLabelBuilder builder) {
        super(builder.styleType);
        this.text = builder.text;
        this.color = builder.color;
        this.textSize = builder.textSize;
        this.style = builder.style;
    }
}
