package app.livingroom;

/**
 * A device found on the local network: the key it is known by (its discovery URL) and the name it
 * gives itself.
 */
public abstract class DialDeviceBase {
    public final String deviceKey;
    public final String friendlyName;

    protected DialDeviceBase(String deviceKey, String friendlyName) {
        this.deviceKey = deviceKey;
        this.friendlyName = friendlyName;
    }

    @Override
    public String toString() {
        return "DialDevice[name=" + this.friendlyName + "]";
    }
}
