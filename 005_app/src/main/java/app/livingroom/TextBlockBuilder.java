package app.livingroom;

import android.content.Context;

/** Builds a paragraph of a rich document's text, or an item of a list at the given depth. */
public final class TextBlockBuilder extends TextStyleHolder {
    public final Context context;
    public final String text;
    /** Whether the text is an item of an ordered list, numbered from its position. */
    public final boolean ordered;
    public final int position;
    /** How deep in nested lists the text sits; 0 outside lists. */
    public int depth;

    public TextBlockBuilder(int styleType, Context context, String text, boolean ordered, int position) {
        super(styleType);
        this.context = context;
        this.text = text;
        this.ordered = ordered;
        this.position = position;
    }

    public DocumentTextBlock build() {
        return new DocumentTextBlock(this);
    }
}
