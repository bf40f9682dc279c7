package app.livingroom;

/**
 * The staging ground's caption text as it is drawn: the text with its web addresses made links.
 */
public final class TextSpanBuilder {
    /** Plain text, with no surface style. */
    public static final Integer DEFAULT_STYLE = null;
    public final CharSequence text;

    public TextSpanBuilder(CharSequence text) {
        this.text = text;
    }

    public static TextSpanBuilder create(String text, TextFormatter formatter, Object ranges, Integer style) {
        return new TextSpanBuilder(TextFormatter.format(text, style));
    }
}
