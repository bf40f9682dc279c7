package app.livingroom;

/**
 * The composer's emoji plugin: its panel is the emoji keyboard, and opening it asks the host for
 * that keyboard.
 */
public final class ErrorState2 extends Plugin {

    public ErrorState2() {
        super();
    }

    public ErrorState2(SearchListener2 host) {
        super(host);
    }
}
