/*
 * Wraps a plain string as a TextContent, through a builder that holds only that text.
 */
package app.livingroom;

public final class TextContents {
    private TextContents() {
    }

    public static TextContent fromString(String text) {
        TextContentBuilder builder = new TextContentBuilder();
        builder.text = text;
        return new TextContent(builder);
    }
}
