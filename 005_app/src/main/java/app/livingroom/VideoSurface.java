package app.livingroom;

import java.util.Locale;

/** The surfaces a watch-and-more player names in its origin. */
public enum VideoSurface {
    WATCH_AND_BROWSE;

    /** A surface name as origins carry it: lower case, "unknown" for none. */
    public static String normalize(String surface) {
        return surface == null || surface.isEmpty() ? "unknown" : surface.toLowerCase(Locale.US);
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
