package app.livingroom;

/**
 * Reads a stream's media type from its name in the streamer settings: "DVR" for a stream that is
 * also recorded on the device, "CREATED" for one that may start offline before its transport is
 * set up, anything else (or none) the default.
 */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static Integer parseMediaType(String name) {
        if ("DVR".equalsIgnoreCase(name)) {
            return VisibilityState2.DVR;
        }
        if ("CREATED".equalsIgnoreCase(name)) {
            return VisibilityState2.CREATED;
        }
        return VisibilityState2.DEFAULT;
    }
}
