package app.livingroom;

/**
 * The composer's sticker search plugin: its panel searches stickers and sends the one picked, and
 * opening it asks the host for the sticker search.
 */
public final class ReplyState extends Plugin {

    public ReplyState() {
        super();
    }

    public ReplyState(SearchListener2 host) {
        super(host);
    }
}
