package app.livingroom;

/** What a card adds under its secondary text: a text, or nothing when it is null. */
public final class ContentPadding {
    public final TextPadding padding;

    public ContentPadding(ContentPaddingBuilder builder) {
        this.padding = builder.padding;
    }
}
