package app.livingroom;

/** The device's battery, as the device state signals read it (service 25713). */
public final class BatteryMonitor {
    public final BatteryInfo batteryInfo;

    public BatteryMonitor(InjectorContext injectorContext) {
        this.batteryInfo = new BatteryInfo(injectorContext);
    }
}
