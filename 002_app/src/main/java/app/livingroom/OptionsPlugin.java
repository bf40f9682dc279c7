package app.livingroom;

/** Config: the options the composer offers. */
public final class OptionsPlugin {
    public final OptionsParams params;

    public OptionsPlugin(OptionsParams params) {
        this.params = params;
    }
}
