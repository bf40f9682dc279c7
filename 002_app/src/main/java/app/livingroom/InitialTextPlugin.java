package app.livingroom;

/** Config: the text the composer opens with. */
public final class InitialTextPlugin {
    public final InitialTextParams params;

    public InitialTextPlugin(InitialTextParams params) {
        this.params = params;
    }
}
