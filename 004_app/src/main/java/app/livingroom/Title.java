package app.livingroom;

/**
 * One line of a highlight: its text.
 */
public final class Title {
    public final TextContent text;

    public Title(TextContent text) {
        this.text = text;
    }
}
