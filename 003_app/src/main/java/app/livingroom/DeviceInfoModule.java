package app.livingroom;

/** The device the app runs on, as the injector hands it out. */
public final class DeviceInfoModule {
    public static DeviceInfo get(InjectorContext injector) {
        return new DeviceInfo();
    }
}
