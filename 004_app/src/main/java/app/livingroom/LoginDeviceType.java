/*
 * Lists login device kinds, each tied to a string key at construction. The key is kept in a
 * private field that this enum gives no accessor for.
 */
package app.livingroom;

public enum LoginDeviceType {
    LOGIN_DEVICE_TYPE_MOBILE_BROWSER("login_device_mobile_browser"),
    LOGIN_DEVICE_TYPE_DESKTOP_BROWSER("login_device_desktop_browser"),
    LOGIN_DEVICE_TYPE_MOBILE_APP("login_device_mobile_app"),
    LOGIN_DEVICE_TYPE_APPLICATION("login_device_application"),
    LOGIN_DEVICE_TYPE_CHAT_CLIENT("login_device_chat_client"),
    LOGIN_DEVICE_TYPE_UNKNOWN("login_device_unknown");

    private final String mDeviceType;

    private LoginDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }
}
