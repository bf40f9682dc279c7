package app.livingroom;

/** The tray renderer v3 the injector makes from what it is given. */
public final class TrayRendererV3 {
    /** The providers of the parts it is made of, in the order the injector gives them. */
    public final ProviderFactory[] providers;

    public TrayRendererV3(ProviderFactory... providers) {
        this.providers = providers;
    }
}
