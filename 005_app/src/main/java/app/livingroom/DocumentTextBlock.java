/*
 * Text block whose item type is the builder's style type. At construction it copies the text, list
 * ordering, position, nesting depth, style, and top and bottom spacing from the builder.
 */
package app.livingroom;

/** A paragraph or list item of a rich document, with its style. */
public final class DocumentTextBlock extends DocumentBlock {
    public final String text;
    public final boolean ordered;
    public final int position;
    public final int depth;
    public final TextStyle2 style;
    public final Spacing top;
    public final Spacing bottom;

    public DocumentTextBlock(TextBlockBuilder builder) {
        // The style type becomes the item type that getItemType reports.
        super(builder.styleType);
        this.text = builder.text;
        this.ordered = builder.ordered;
        this.position = builder.position;
        this.depth = builder.depth;
        this.style = builder.style;
        this.top = builder.top;
        this.bottom = builder.bottom;
    }
}
