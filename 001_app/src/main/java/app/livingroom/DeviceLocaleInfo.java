package app.livingroom;

/**
 * The device facts a mask effect's tracking is told: its locale.
 */
public final class DeviceLocaleInfo {
    public String deviceLocaleIdentifier;

    public final void setDeviceLocaleIdentifier(String identifier) {
        this.deviceLocaleIdentifier = identifier;
    }
}
