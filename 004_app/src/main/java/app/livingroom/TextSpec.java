package app.livingroom;

/** The text a heading or text row shows and the most lines it takes, read from a TextSpecBuilder. */
public final class TextSpec {
    public final CharSequence text;
    public final int maxLines;

    public TextSpec(TextSpecBuilder builder) {
        this.text = builder.text;
        this.maxLines = builder.maxLines;
    }
}
