package app.livingroom;

/**
 * The composer's GIF plugin: its panel searches GIFs of the content rating it is given, and
 * opening it asks the host for the GIF keyboard.
 */
public final class ExpandedState extends Plugin {
    /** The content rating the GIF search asks for. */
    public final String stateConfig;

    public ExpandedState(String stateConfig, SearchListener2 host) {
        super(host);
        this.stateConfig = stateConfig;
    }
}
