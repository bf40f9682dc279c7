package app.livingroom;

/** The device state monitor the injector makes from what it is given. */
public final class DeviceStateMonitor {
    public final InjectorContext injector;

    public DeviceStateMonitor(InjectorContext injector) {
        this.injector = injector;
    }
}
