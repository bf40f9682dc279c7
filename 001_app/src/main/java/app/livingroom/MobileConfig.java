/*
 * Answers typed config reads from an in-memory map keyed by long, and counts exposures per key.
 * Each typed getter funnels into a *OrDefaultWithOptions method. That method calls value() and
 * falls back to the caller's default when nothing is stored or the stored value has the wrong
 * type. Options can log an exposure and can force the default by skipping the map. The object
 * hands itself out as every reader and always reports itself initialized.
 */
package app.livingroom;

import android.content.res.Resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mobile config store. The config server is not here: a key answers the value stored for it
 * in the value map, else the caller's default, else the type's zero value. Exposures are counted
 * per key.
 */
public class MobileConfig implements ExperimentConfig3, ExperimentConfig, ConfigReader, ConfigStore, Gatekeeper, ConfigProvider {
    /**
     * Lookups box the key to Long, so an entry is found only if it was put under a Long key.
     */
    private final Map values = new ConcurrentHashMap();
    /**
     * Counts logExposure calls for each key.
     */
    public final Map exposures = new ConcurrentHashMap();
    /** The manager the configs are fetched and stored by; it tells why a fetch is due. */
    public volatile com.facebook.mobileconfig.MobileConfigManagerHolderImpl manager = new com.facebook.mobileconfig.MobileConfigManagerHolderImpl();

    /**
     * The exposure is logged before the useDefaults check, so a read that returns the default
     * still counts. With null options nothing is logged and the map is read.
     */
    private Object value(long key, ConfigDefaults options) {
        if (options != null && options.logExposure) {
            logExposure(key);
        }
        return options != null && options.useDefaults ? null : this.values.get(key);
    }

    @Override
    public boolean getBoolean(long key) {
        return getBooleanOrDefaultWithOptions(key, false, ConfigDefaults.DEFAULT);
    }

    @Override
    public boolean getBooleanOrDefault(long key, boolean defaultValue) {
        return getBooleanOrDefaultWithOptions(key, defaultValue, ConfigDefaults.DEFAULT);
    }

    @Override
    public boolean getBoolean(long key, ConfigDefaults options) {
        return getBooleanOrDefaultWithOptions(key, false, options);
    }

    public boolean getBooleanWithOptions(long key, ConfigDefaults options) {
        return getBooleanOrDefaultWithOptions(key, false, options);
    }

    @Override
    public boolean getBooleanOrDefaultWithOptions(long key, boolean defaultValue, ConfigDefaults options) {
        Object value = value(key, options);
        // A stored value of another type, such as the String "true", is not parsed and the default
        // is returned.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public Integer getStoreType() {
        // Reports NONE while the map is empty and DEFAULT once it holds any value.
        return this.values.isEmpty() ? VisibilityState2.NONE : VisibilityState2.DEFAULT;
    }

    @Override
    public double getDouble(long key) {
        return getDoubleOrDefaultWithOptions(key, 0.0d, ConfigDefaults.DEFAULT);
    }

    @Override
    public double getDoubleOrDefault(long key, double defaultValue) {
        return getDoubleOrDefaultWithOptions(key, defaultValue, ConfigDefaults.DEFAULT);
    }

    @Override
    public double getDoubleOrDefaultWithOptions(long key, double defaultValue, ConfigDefaults options) {
        Object value = value(key, options);
        // Any Number is widened, so a stored Integer 3 reads as 3.0.
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    @Override
    public double getDoubleWithOptions(long key, ConfigDefaults options) {
        return getDoubleOrDefaultWithOptions(key, 0.0d, options);
    }

    @Override
    public Map getValueMap() {
        return this.values;
    }

    @Override
    public int getIntOrDefault(long key, int defaultValue) {
        // The value is read as a long and then cast, so a stored 2147483648L wraps to -2147483648.
        return (int) getLongOrDefaultWithOptions(key, defaultValue, ConfigDefaults.DEFAULT);
    }

    @Override
    public int getIntOrFallback(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    @Override
    public long getLong(long key) {
        return getLongOrDefaultWithOptions(key, 0L, ConfigDefaults.DEFAULT);
    }

    @Override
    public long getLongOrDefault(long key, long defaultValue) {
        return getLongOrDefaultWithOptions(key, defaultValue, ConfigDefaults.DEFAULT);
    }

    @Override
    public long getLongOrDefaultWithOptions(long key, long defaultValue, ConfigDefaults options) {
        Object value = value(key, options);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    @Override
    public long getLongWithOptions(long key, ConfigDefaults options) {
        return getLongOrDefaultWithOptions(key, 0L, options);
    }

    @Override
    public String getString(long key) {
        return getStringOrDefaultWithOptions(key, "", ConfigDefaults.DEFAULT);
    }

    @Override
    public String getStringOrResource(long key, int resId, Resources resources) {
        Object value = value(key, ConfigDefaults.DEFAULT);
        // The resource is fetched only when no String is stored, and that is the only time
        // resources is touched.
        return value instanceof String ? (String) value : resources.getString(resId);
    }

    @Override
    public String getStringOrDefault(long key, String defaultValue) {
        return getStringOrDefaultWithOptions(key, defaultValue, ConfigDefaults.DEFAULT);
    }

    @Override
    public String getStringWithOptions(long key, ConfigDefaults options) {
        return getStringOrDefaultWithOptions(key, "", options);
    }

    @Override
    public String getStringOrDefaultWithOptions(long key, String defaultValue, ConfigDefaults options) {
        Object value = value(key, options);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Override
    public ExperimentConfig3 getReader(int index) {
        // The index is ignored, so every index yields this same object.
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void logExposure(long key) {
        // A key's first call stores 1 and each later call adds 1. The merge is atomic per key on
        // the concurrent map.
        this.exposures.merge(key, 1, (a, b) -> (Integer) a + (Integer) b);
    }
}
