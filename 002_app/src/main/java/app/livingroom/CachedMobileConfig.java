/*
 * Wraps the mobile config store so that each parameter id keeps the first value read for it, for
 * as long as this singleton lives. The boolean, long and string getters check an in-memory cache
 * keyed by parameter id. On a miss they read the store and cache the result. On a hit they still
 * read the store, and if the value differs they log a report and bump a counter before returning
 * the cached value. getSourceState records the store's latest source state, and later reports show
 * it as the cached side.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CachedMobileConfig implements MobileConfigReader {
    /**
     * Filled lazily by MobileConfigReader.get and SearchNuxConfigProvider under a lock on this
     * class; it is volatile so that the double-checked null test sees a fully built object.
     */
    public static volatile CachedMobileConfig instance = null;
    private ScopeSnapshot injector;
    /**
     * Source state seen at the last getSourceState call; it is null until then, and
     * reportInconsistency prints that as "null".
     */
    private Integer cachedSourceState;
    public final GatekeeperStore config;
    public final BaseMap valueCache = new BaseMap();

    public CachedMobileConfig(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(0, injectorContext);
        config = MobileConfigProvider.getStore(injectorContext);
    }

    /**
     * Fields are joined with colons. For example, with a cached source of DefaultValue, a current
     * source of MobileConfigValue, and a read of true then false for param X, the message ends
     * ":DefaultValue:MobileConfigValue:X:true:false". A null configName, as the one-argument
     * getters pass, prints as "null".
     */
    private void reportInconsistency(String configName, Object cachedValue, Object currentValue) {
        String message = "android_messenger_search:critical_config_inconsistency:" +
                (cachedSourceState == null ? "null" : ConfigSourceLabels.getSourceLabel(cachedSourceState)) +
                ":" + ConfigSourceLabels.getSourceLabel(config.getSourceState()) + ":" + configName +
                ":" + cachedValue.toString() + ":" + String.valueOf(currentValue);

        Logger2.logWarning("CachedMobileConfig", message);
        ((CounterLogger) ServiceLocator.getService(33995, injector)).incrementCounter(message);
    }

    // The first value read for a parameter is kept; later differing reads are only reported.
    @Override
    public final synchronized boolean getBoolean(long j, String paramName) {
        Object cachedValue = valueCache.get(j);
        if (cachedValue instanceof Boolean) {
            Boolean boolValue = (Boolean) cachedValue;
            boolean result = config.getBool(j);
            if (boolValue != result) {
                reportInconsistency(paramName, boolValue, result);
            }
            return boolValue;
        } else {
            boolean result = config.getBool(j);
            valueCache.put(j, result);
            return result;
        }
    }

    @Override
    public final Integer getSourceState() {
        Integer sourceState = config.getSourceState();
        cachedSourceState = sourceState;
        return sourceState;
    }

    @Override
    public final synchronized int getInt(long j, String paramName) {
        // Shares the long cache entry, so getInt and getLong on the same id compare and report the
        // same full long.
        return (int) getLong(j, paramName);
    }

    @Override
    public final synchronized long getLong(long j, String paramName) {
        // A value cached under another type for this id, such as a Boolean, fails the instanceof
        // test and is overwritten by the long read.
        Object cachedValue = valueCache.get(j);
        if (cachedValue instanceof Long) {
            long longValue = (Long) cachedValue;
            long result = config.getLong(j);
            if (longValue != result) {
                reportInconsistency(paramName, longValue, result);
            }
            // getInt keeps the low 32 bits, e.g. 4294967297L is returned as 1. The full long is
            // what gets compared.
            return longValue;
        } else {
            long result = config.getLong(j);
            valueCache.put(j, result);
            return result;
        }
    }

    @Override
    public final synchronized String getString(long j, String paramName) {
        Object cachedValue = valueCache.get(j);
        if (cachedValue instanceof String) {
            String stringValue = (String) cachedValue;
            String result = config.getString(j);
            if (!StringUtil.areEqual(stringValue, result)) {
                reportInconsistency(paramName, stringValue, result);
            }
            return stringValue;
        } else {
            // A null from the store fails instanceof String on the next call, so that call reads
            // the store again and is never reported.
            String result = config.getString(j);
            valueCache.put(j, result);
            return result;
        }
    }
}
