package app.livingroom;

import java.util.Map;
import java.util.UUID;

/**
 * What the video analytics events are built with: the injector their event factory comes from and
 * the session they are logged under; and the reading of their fields, which come as numbers or as
 * text.
 */
public final class VideoTrackingConfig {
    public final InjectorLike context;
    private final String sessionId = UUID.randomUUID().toString();

    public VideoTrackingConfig(InjectorLike context) {
        this.context = context;
    }

    public static String getSessionId(VideoTrackingConfig config) {
        return config.sessionId;
    }

    public static boolean getBoolean(Map fields, String key, boolean defaultValue) {
        Object value = fields.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    public static int getInt(Map fields, String key, int defaultValue) {
        Object value = fields.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(Map fields, String key, long defaultValue) {
        Object value = fields.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? defaultValue : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
