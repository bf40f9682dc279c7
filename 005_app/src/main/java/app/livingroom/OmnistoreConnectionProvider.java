package app.livingroom;

/**
 * Hands out connections to the app's MQTT push service, one per send; the app holds one provider.
 */
public final class OmnistoreConnectionProvider {
    private static volatile OmnistoreConnectionProvider instance;

    private OmnistoreConnectionProvider() {
    }

    public static OmnistoreConnectionProvider get(InjectorLike injector) {
        if (instance == null) {
            synchronized (OmnistoreConnectionProvider.class) {
                if (instance == null) {
                    instance = new OmnistoreConnectionProvider();
                }
            }
        }
        return instance;
    }

    public OmnistoreConnection acquire() {
        return new OmnistoreConnection();
    }
}
