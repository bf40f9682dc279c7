package app.livingroom;

/**
 * Answers the WebRTC engine's questions about the device and the app's settings. Each handler
 * reports the battery level its own way.
 */
public abstract class BaseConfigHandler {
    public final ConfigHandlerParams params;

    public BaseConfigHandler(ConfigHandlerParams params) {
        this.params = params;
    }

    public abstract float getBatteryLevel();
}
