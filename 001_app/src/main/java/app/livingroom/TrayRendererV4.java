package app.livingroom;

/** The tray renderer v4 the injector makes from what it is given. */
public final class TrayRendererV4 {
    /** The providers of the parts it is made of, in the order the injector gives them. */
    public final ProviderFactory[] providers;

    public TrayRendererV4(ProviderFactory... providers) {
        this.providers = providers;
    }
}
