package app.livingroom;

/**
 * The composer's sticker plugin: its panel is the sticker keyboard, and opening it asks the host
 * for that keyboard.
 */
public final class ActiveState extends Plugin {

    public ActiveState() {
        super();
    }

    public ActiveState(SearchListener2 host) {
        super(host);
    }
}
