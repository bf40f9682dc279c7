package app.livingroom;

/**
 * Adds the connection state to logged events, from the connectivity logger its provider hands out.
 */
public final class ConnectivityLogger {
    public final ProviderFactory provider;

    public ConnectivityLogger(ProviderFactory provider) {
        this.provider = provider;
    }

    public final Object get() {
        return this.provider.get();
    }
}
