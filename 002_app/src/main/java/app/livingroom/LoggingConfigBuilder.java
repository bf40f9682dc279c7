package app.livingroom;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Builds a surface's logging configuration. The scroll performance name may be set as name,
 * scrollPerfName, eventName or analyticsTag, the time-to-interaction name as tag, ttiName or
 * ttiLogTag; a media gallery sets its viewing session and owner.
 */
public final class LoggingConfigBuilder {
    public final String surfaceName;
    public String name;
    public String scrollPerfName;
    public String eventName;
    public String analyticsTag;
    public String tag;
    public String ttiName;
    public String ttiLogTag;
    public String viewingSessionId;
    public String ownerId;

    public LoggingConfigBuilder() {
        this(null);
    }

    public LoggingConfigBuilder(String surfaceName) {
        this.surfaceName = surfaceName;
    }

    private static String firstSet(String... values) {
        for (String value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public LoggingConfiguration build() {
        String tti = firstSet(this.ttiName, this.ttiLogTag, this.tag);
        return new LoggingConfiguration(this.surfaceName, 0, firstSet(this.scrollPerfName, this.name, this.eventName, this.analyticsTag), tti != null, tti, 0, 0);
    }

    public LoggingConfiguration A00() {
        return build();
    }
}
