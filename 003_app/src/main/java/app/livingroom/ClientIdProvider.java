package app.livingroom;

/** This install's client id: the install's device id, under the name the payments callers use. */
public final class ClientIdProvider extends DeviceIdProvider {
    public ClientIdProvider(InjectorLike injector) {
        super(ContextProvider.getApplicationContext(injector));
    }

    public final String getClientId() {
        return getDeviceId();
    }
}
