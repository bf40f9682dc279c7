package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Experiment values the effects pipeline reads by name; a name not set reads its default.
 */
public final class ExperimentSettings {
    public final Map<String, Object> values = new HashMap<>();

    public final boolean getBoolean(String name, boolean defaultValue) {
        Object value = values.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public final int getInt(String name, int defaultValue) {
        Object value = values.get(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    private static volatile ExperimentSettings sInstance;

    /** The one set of the app's effect experiment values. */
    public static ExperimentSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ExperimentSettings.class) {
                if (sInstance == null) {
                    sInstance = new ExperimentSettings();
                }
            }
        }
        return sInstance;
    }
}
