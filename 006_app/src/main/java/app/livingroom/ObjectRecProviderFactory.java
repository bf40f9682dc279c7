package app.livingroom;

/**
 * Hands out the on-device object recognizer. The native recognition library is not here, so the
 * provider holds no recognizer.
 */
public final class ObjectRecProviderFactory {
    private ObjectRecProviderFactory() {
    }

    public static InstanceProvider get(InjectorContext injector) {
        return new InstanceProvider(null);
    }
}
