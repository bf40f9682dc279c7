package app.livingroom;

/** What a cast device must be for the live interaction UI to follow it to the receiver. */
public final class CastDeviceChecks {
    /** A session's device can take the video while one is connected. */
    public static boolean isCastable(Object device) {
        return device != null;
    }
}
