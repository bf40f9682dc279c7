package app.livingroom;

import android.util.Pair;

import java.util.Map;

/**
 * Reads MobileConfig params by name ("config:param") for JavaScript. The param map gives each
 * known name its specifier and its default as text; an unknown name has specifier 0 and reads as
 * false, 0 or "". The logging flag says whether the read logs an exposure.
 */
public final class QeConfigReader {
    public final MobileConfig mobileConfig;
    private final Map<String, Pair<Long, String>> paramMap;

    public QeConfigReader(MobileConfig mobileConfig, Map<String, Pair<Long, String>> paramMap) {
        this.mobileConfig = mobileConfig;
        this.paramMap = paramMap;
    }

    public Map<String, Pair<Long, String>> getParamMap() {
        return this.paramMap;
    }

    public long getParamSpecifier(String name) {
        Pair<Long, String> entry = this.paramMap.get(name);
        return entry == null ? 0L : entry.first;
    }

    /** The default as the param map holds it; "" for an unknown name. */
    public static String readDefaultValue(QeConfigReader reader, String name) {
        Pair<Long, String> entry = reader.paramMap.get(name);
        return entry == null || entry.second == null ? "" : entry.second;
    }

    private static ConfigDefaults options(boolean logExposure) {
        ConfigDefaults options = new ConfigDefaults();
        options.logExposure = logExposure;
        return options;
    }

    public boolean getBool(String name, boolean logExposure) {
        long specifier = getParamSpecifier(name);
        return specifier != 0L && this.mobileConfig.getBooleanWithOptions(specifier, options(logExposure));
    }

    public long getInt(String name, boolean logExposure) {
        long specifier = getParamSpecifier(name);
        return specifier == 0L ? 0L : this.mobileConfig.getLongWithOptions(specifier, options(logExposure));
    }

    public double getDouble(String name, boolean logExposure) {
        long specifier = getParamSpecifier(name);
        return specifier == 0L ? 0.0d : this.mobileConfig.getDoubleWithOptions(specifier, options(logExposure));
    }

    public String getString(String name, boolean logExposure) {
        long specifier = getParamSpecifier(name);
        return specifier == 0L ? "" : this.mobileConfig.getStringWithOptions(specifier, options(logExposure));
    }
}
