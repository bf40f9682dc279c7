package app.livingroom;

import java.util.Locale;

/**
 * Where a loaded image came from, read from the name of the step that answered its request: the
 * memory cache, the disk cache or the network.
 */
public final class SourceTypes {
    public static final int UNKNOWN = 0;
    public static final int MEMORY_CACHE = 1;
    public static final int DISK_CACHE = 2;
    public static final int NETWORK = 3;

    private SourceTypes() {
    }

    public static int parse(String source) {
        if (source == null) {
            return UNKNOWN;
        }
        String name = source.toLowerCase(Locale.US);
        if (name.contains("memory")) {
            return MEMORY_CACHE;
        }
        if (name.contains("disk")) {
            return DISK_CACHE;
        }
        if (name.contains("network") || name.contains("fetch")) {
            return NETWORK;
        }
        return UNKNOWN;
    }
}
