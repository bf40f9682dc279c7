package app.livingroom;

/** Collects the props of a TextPadding: its text and the most lines it takes (0 for no limit). */
public final class TextPaddingBuilder {
    public CharSequence text;
    public int maxLines;

    public TextPaddingBuilder text(CharSequence text) {
        this.text = text;
        return this;
    }

    public TextPaddingBuilder maxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }
}
