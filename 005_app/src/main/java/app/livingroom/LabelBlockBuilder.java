package app.livingroom;

/**
 * Builds a label of a rich document: the kicker, title or subtitle of its header, or the header of
 * its related articles. The text is a text model or a TextHolder.
 */
public final class LabelBlockBuilder extends TextStyleHolder {
    public final Object text;
    public BlockRole role;

    public LabelBlockBuilder(int styleType, Object text) {
        super(styleType);
        this.text = text;
    }

    public LabelBlock build() {
        return new LabelBlock(this);
    }

    public LabelBlock create() {
        return build();
    }
}
