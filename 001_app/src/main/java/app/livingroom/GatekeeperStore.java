/*
 * Every method below the abstract core is a default that forwards its arguments unchanged to one
 * core read, so an implementer writes only the abstract methods and each alias answers exactly as
 * its core does. Booleans end in getBoolean, getBooleanOrDefault or getBooleanWithOptions; ints
 * end in a cast of getLong or getLongWithOptions, or in getIntOrDefault; the float form ends in
 * getDoubleWithOptions; strings end in getString, getStringOrDefault, getStringWithOptions,
 * getStringOrDefaultWithOptions or getStringOrResource. No default method holds state or calls
 * logExposure, and overloads that share a name are told apart by their argument types.
 */
package app.livingroom;

import android.content.res.Resources;

import java.util.Map;

/**
 * Reads the mobile config: gates, numbers and strings by their long keys. Every reader answers the
 * core calls; the other forms the callers use come down to them. As a MobileConfigReader the name
 * given with a key only serves reports.
 */
public interface GatekeeperStore extends MobileConfigReader, ExposureLogger {
    /**
     * The core boolean read: many default aliases below, such as isEnabled(long) and
     * checkGate(long), return exactly this, so a change here changes them all.
     */
    boolean getBoolean(long key);

    /**
     * Satisfies the MobileConfigReader form by dropping the name, so an implementer that answers
     * getBoolean(long) answers both; the same holds for getLong and getInt below.
     */
    @Override
    default boolean getBoolean(long key, String name) {
        return getBoolean(key);
    }

    @Override
    default long getLong(long key, String name) {
        return getLong(key);
    }

    /**
     * The narrowing cast keeps the low 32 bits of getLong: a stored 4294967297 (2^32 + 1) reads as
     * 1, and 2147483648 reads as -2147483648.
     */
    @Override
    default int getInt(long key, String name) {
        return (int) getLong(key);
    }

    boolean getBooleanOrDefault(long key, boolean defaultValue);

    boolean getBooleanWithOptions(long key, ConfigDefaults options);

    boolean getBooleanOrDefaultWithOptions(long key, boolean defaultValue, ConfigDefaults options);

    Integer getStoreType();

    /**
     * Where the values read come from: 1 when the store holds config values, 0 when every read
     * falls back to its default.
     */
    default Integer getSourceState() {
        // getValueMap may return null here; null and empty both give 0, so a store with a single
        // entry already reports 1.
        Map values = getValueMap();
        return values != null && !values.isEmpty() ? 1 : 0;
    }

    double getDouble(long key);

    double getDoubleOrDefault(long key, double defaultValue);

    double getDoubleOrDefaultWithOptions(long key, double defaultValue, ConfigDefaults options);

    double getDoubleWithOptions(long key, ConfigDefaults options);

    Map getValueMap();

    int getIntOrDefault(long key, int defaultValue);

    /**
     * Only getIntOrDefault has aliases below; getIntOrFallback is reached only by callers that
     * name it.
     */
    int getIntOrFallback(long key, int defaultValue);

    long getLong(long key);

    long getLongOrDefault(long key, long defaultValue);

    long getLongOrDefaultWithOptions(long key, long defaultValue, ConfigDefaults options);

    long getLongWithOptions(long key, ConfigDefaults options);

    String getString(long key);

    String getStringOrResource(long key, int resId, Resources resources);

    String getStringOrDefault(long key, String defaultValue);

    String getStringWithOptions(long key, ConfigDefaults options);

    String getStringOrDefaultWithOptions(long key, String defaultValue, ConfigDefaults options);

    ExperimentConfig3 getReader(int index);

    boolean isInitialized();

    void logExposure(long key);

    /**
     * Forwards to getBoolean(long), like every one-argument boolean alias that follows.
     */
    default boolean B6q(long key) {
        return getBoolean(key);
    }

    default boolean isEnabled(long key) {
        return getBoolean(key);
    }

    default boolean check(long key) {
        return getBoolean(key);
    }

    default boolean checkGate(long key) {
        return getBoolean(key);
    }

    default boolean isGateOpen(long key) {
        return getBoolean(key);
    }

    default boolean isGatekeeperEnabled(long key) {
        return getBoolean(key);
    }

    default boolean getBooleanWithoutDefault(long key) {
        return getBoolean(key);
    }

    default boolean getBooleanFlag(long key) {
        return getBoolean(key);
    }

    default boolean get(long key) {
        return getBoolean(key);
    }

    default boolean isGateEnabled(long key) {
        return getBoolean(key);
    }

    /**
     * With options, the gate goes to getBooleanWithOptions rather than getBoolean, so the options
     * reach the implementation; every (long, ConfigDefaults) boolean alias below does the same.
     */
    default boolean isGateEnabled(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean hasFlag(long key) {
        return getBoolean(key);
    }

    default boolean getBool(long key) {
        return getBoolean(key);
    }

    default boolean getGate(long key) {
        return getBoolean(key);
    }

    default boolean getGateB(long key) {
        return getBoolean(key);
    }

    default boolean readBoolean(long key) {
        return getBoolean(key);
    }

    default boolean isGated(long key) {
        return getBoolean(key);
    }

    default boolean isGatekeeperOpen(long key) {
        return getBoolean(key);
    }

    default boolean getBooleanValue(long key) {
        return getBoolean(key);
    }

    default boolean getBoolParam(long key) {
        return getBoolean(key);
    }

    /**
     * getBoolean is overloaded on its second argument. A ConfigDefaults picks this form, a boolean
     * picks getBooleanOrDefault, and a String picks the name-dropping form. A bare null second
     * argument fits both reference forms and does not compile.
     */
    default boolean getBoolean(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isEnabled(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBooleanWithDefaults(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBooleanWithDefault(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean check(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBooleanConfig(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isGateOpen(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBooleanWith(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isEnabledWithDefault(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean checkGateWithDefault(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isAllowed(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getParamBoolean(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isEnabledWithOptions(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean isEnabledWithDefaults(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBoolParam(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    /**
     * getBoolean(k, false) lands here and calls getBooleanOrDefault(k, false); the value is not
     * looked up through getBoolean(long).
     */
    default boolean getBoolean(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean isEnabled(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean getBooleanWithDefault(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean get(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean check(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean isGateOpen(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean getBooleanOr(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean isEnabledOrDefault(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean checkGate(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    default boolean getBooleanParam(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    /**
     * Same split as getBoolean: the boolean form just above goes to getBooleanOrDefault, and this
     * one goes to getBooleanWithOptions.
     */
    default boolean getBooleanParam(long key, ConfigDefaults options) {
        return getBooleanWithOptions(key, options);
    }

    default boolean getBool(long key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    /**
     * Returns the raw getLong value. No unit conversion happens here or in getDelayMillis, so the
     * number means whatever unit the config stores.
     */
    default long getTimeout(long key) {
        return getLong(key);
    }

    default long getExperimentValue(long key) {
        return getLong(key);
    }

    default long getLongValue(long key) {
        return getLong(key);
    }

    default long getLongParam(long key) {
        return getLong(key);
    }

    default long getDelayMillis(long key) {
        return getLong(key);
    }

    /**
     * getLong(k, 5) compiles to the (long, long) form below through widening and so reaches
     * getLongOrDefault; only a ConfigDefaults argument reaches getLongWithOptions.
     */
    default long getLong(long key, ConfigDefaults options) {
        return getLongWithOptions(key, options);
    }

    default long getLongWithDefault(long key, ConfigDefaults options) {
        return getLongWithOptions(key, options);
    }

    default long getLong(long key, long defaultValue) {
        return getLongOrDefault(key, defaultValue);
    }

    default long getLongWithDefault(long key, long defaultValue) {
        return getLongOrDefault(key, defaultValue);
    }

    default long getLongOr(long key, long defaultValue) {
        return getLongOrDefault(key, defaultValue);
    }

    /**
     * The one long alias that passes a default and options together, to
     * getLongOrDefaultWithOptions.
     */
    default long getLongWith(long key, long defaultValue, ConfigDefaults options) {
        return getLongOrDefaultWithOptions(key, defaultValue, options);
    }

    /**
     * getInt(k) casts getLong's result, while getInt(k, 0) goes to getIntOrDefault, so the two
     * forms reach different core methods.
     */
    default int getInt(long key) {
        return (int) getLong(key);
    }

    default int getIntValue(long key) {
        return (int) getLong(key);
    }

    default int getIntParam(long key) {
        return (int) getLong(key);
    }

    default int getGateInt(long key) {
        return (int) getLong(key);
    }

    default int getIntOr(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getInt(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getIntParam(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getIntValue(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getIntParamWithDefault(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getInteger(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    default int getParam(long key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    /**
     * There is no int-with-options core method, so ints with options go through getLongWithOptions
     * and the same 32-bit narrowing cast.
     */
    default int getIntOr(long key, ConfigDefaults options) {
        return (int) getLongWithOptions(key, options);
    }

    default int getInt(long key, ConfigDefaults options) {
        return (int) getLongWithOptions(key, options);
    }

    default double getDoubleParam(long key) {
        return getDouble(key);
    }

    default double getNumericValue(long key) {
        return getDouble(key);
    }

    default double getDouble(long key, ConfigDefaults options) {
        return getDoubleWithOptions(key, options);
    }

    default double getDouble(long key, double defaultValue) {
        return getDoubleOrDefault(key, defaultValue);
    }

    default double getDoubleOr(long key, double defaultValue) {
        return getDoubleOrDefault(key, defaultValue);
    }

    /**
     * The cast narrows the double: 1e40 becomes Infinity, and values keep only about seven
     * significant digits.
     */
    default float getFloat(long key, ConfigDefaults options) {
        return (float) getDoubleWithOptions(key, options);
    }

    default String getStringValue(long key) {
        return getString(key);
    }

    default String getStringParam(long key) {
        return getString(key);
    }

    /**
     * getParam(k) returns a String from getString, while getParam(k, 0) returns an int from
     * getIntOrDefault; the argument list decides the return type.
     */
    default String getParam(long key) {
        return getString(key);
    }

    default String getString(long key, ConfigDefaults options) {
        return getStringWithOptions(key, options);
    }

    default String getStringOr(long key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    default String getString(long key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    default String getStringParam(long key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    default String getParamOr(long key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    /**
     * Passes both a default and options to getStringOrDefaultWithOptions, unlike getString(k,
     * options), which passes no default.
     */
    default String getString(long key, String defaultValue, ConfigDefaults options) {
        return getStringOrDefaultWithOptions(key, defaultValue, options);
    }

    default String getStringWithFallback(long key, int resId, Resources resources) {
        return getStringOrResource(key, resId, resources);
    }

    /**
     * This overload takes a resource id and Resources, not a default string, and goes to
     * getStringOrResource; getStringOrDefault(k, "x") still reaches the abstract String form.
     */
    default String getStringOrDefault(long key, int resId, Resources resources) {
        return getStringOrResource(key, resId, resources);
    }

    default String getConfigString(long key, int resId, Resources resources) {
        return getStringOrResource(key, resId, resources);
    }

    default String getStringWithDefault(long key, int resId, Resources resources) {
        return getStringOrResource(key, resId, resources);
    }
}
