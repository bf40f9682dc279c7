package app.livingroom;

/** A line of text a card shows under its content, such as a group's description; maxLines 0 takes no limit. */
public final class TextPadding {
    public final CharSequence text;
    public final int maxLines;

    public TextPadding(TextPaddingBuilder builder) {
        this.text = builder.text;
        this.maxLines = builder.maxLines;
    }
}
