package app.livingroom;

/**
 * The device's advertising id. It comes from Play services' advertising id client, which this
 * program does not have, so the id is never known: getAdvertisingId answers null and requests go
 * out without one.
 */
public final class AdvertisingInfoUtil {
    public final String getAdvertisingId() {
        return null;
    }

    private static final AdvertisingInfoUtil INSTANCE = new AdvertisingInfoUtil();

    public static AdvertisingInfoUtil getInstance(InjectorLike injector) {
        return INSTANCE;
    }
}
