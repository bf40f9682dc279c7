package app.livingroom;

/**
 * Adds the device information to logged events, fetched when first asked for.
 */
public final class DeviceInfoProvider {
    public final LazyProvider provider;

    public DeviceInfoProvider(LazyProvider provider) {
        this.provider = provider;
    }

    public final Object get() {
        return this.provider.get();
    }
}
