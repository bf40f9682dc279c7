package app.livingroom;

/** The tray renderer v2 the injector makes from what it is given. */
public final class TrayRendererV2 {
    /** The providers of the parts it is made of, in the order the injector gives them. */
    public final ProviderFactory[] providers;

    public TrayRendererV2(ProviderFactory... providers) {
        this.providers = providers;
    }
}
