package app.livingroom;

public final class DeviceInfoModule {
    public static DeviceInfo get(InjectorContext injector) {
        return new DeviceInfo();
    }
}
