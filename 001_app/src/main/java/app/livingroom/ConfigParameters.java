package app.livingroom;

import java.util.Collections;
import java.util.Map;

/**
 * The named parameters of one experiment config. A parameter that is absent or can't be read as
 * the asked type gives the caller's default.
 */
public final class ConfigParameters {
    public final Map<String, String> values;

    public ConfigParameters(Map<String, String> values) {
        this.values = values == null ? Collections.<String, String>emptyMap() : values;
    }

    public final long getLong(String name, long defaultValue) {
        String value = this.values.get(name);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // Not a number: the default stands.
            }
        }
        return defaultValue;
    }

    public final double getDouble(String name, double defaultValue) {
        String value = this.values.get(name);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                // Not a number: the default stands.
            }
        }
        return defaultValue;
    }

    public final boolean getBoolean(String name, boolean defaultValue) {
        String value = this.values.get(name);
        if (value != null) {
            String trimmed = value.trim();
            if ("true".equalsIgnoreCase(trimmed) || "1".equals(trimmed)) {
                return true;
            }
            if ("false".equalsIgnoreCase(trimmed) || "0".equals(trimmed)) {
                return false;
            }
        }
        return defaultValue;
    }

    /** The parameter of that name as it is set; null when it is absent. */
    public static ConfigParamValue getConfigValue(ConfigParameters parameters, String name) {
        String value = parameters.values.get(name);
        return value == null ? null : new ConfigParamValue(value);
    }
}
