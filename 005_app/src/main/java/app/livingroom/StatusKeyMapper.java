package app.livingroom;

/**
 * The key, in a DIAL device's description, of each field the app reads, by the constant callers
 * pass: NONE the friendly name, STARTED the manufacturer, CONNECTED the model name, PLAYING the
 * model number and UNKNOWN the OS version.
 */
public final class StatusKeyMapper {
    private StatusKeyMapper() {
    }

    public static String keyFor(Integer field) {
        if (field == VisibilityState2.NONE) {
            return "friendlyName";
        }
        if (field == VisibilityState2.STARTED) {
            return "manufacturer";
        }
        if (field == VisibilityState2.CONNECTED) {
            return "modelName";
        }
        if (field == VisibilityState2.PLAYING) {
            return "modelNumber";
        }
        if (field == VisibilityState2.UNKNOWN) {
            return "osVersion";
        }
        throw new IllegalArgumentException("No description key for " + field);
    }
}
