package app.livingroom;

/** The tray renderer the injector makes from what it is given. */
public final class TrayRenderer {
    /** The providers of the parts it is made of, in the order the injector gives them. */
    public final ProviderFactory[] providers;

    public TrayRenderer(ProviderFactory... providers) {
        this.providers = providers;
    }
}
