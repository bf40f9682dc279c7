package app.livingroom;

/** A label of a rich document, with its role in the document and its style. */
public final class LabelBlock extends DocumentBlock {
    public final Object text;
    public final BlockRole role;
    public final TextStyle2 style;

    public LabelBlock(LabelBlockBuilder builder) {
        super(builder.styleType);
        this.text = builder.text;
        this.role = builder.role;
        this.style = builder.style;
    }

    public final String getText() {
        return TextHolder.getText(text, 508);
    }
}
