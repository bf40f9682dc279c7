package app.livingroom;

import java.util.Locale;

/**
 * The referrer a discover section's clicks are logged and opened under, made from the section's
 * name: lower case, words joined by '_'.
 */
public final class TrackingKeys {
    private TrackingKeys() {
    }

    public static String keyFor(String name) {
        if (name == null) {
            return null;
        }
        return name.trim().toLowerCase(Locale.US).replaceAll("\\s+", "_");
    }
}
