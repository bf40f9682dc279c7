/*
 * Config reader that keeps no state and never looks up stored values. Getters without a caller
 * default return MobileConfigTypeResolver's default for the key. The OrDefault and fallback
 * variants return the caller's value unchanged. The ConfigDefaults arguments are ignored
 * throughout, exposure logging does nothing, and getReader hands back this same reader whatever
 * the index.
 */
package app.livingroom;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public final class ExperimentReaderDefaults implements ExperimentConfig3 {
    @Override
    public final boolean getBoolean(long j) {
        return MobileConfigTypeResolver.getDefaultBoolean(j);
    }

    @Override
    public final boolean getBooleanOrDefault(long j, boolean z) {
        // The key is ignored, so getBooleanOrDefault(k, true) returns true for any k.
        return z;
    }

    @Override
    public final boolean getBooleanWithOptions(long j, ConfigDefaults configDefaults) {
        // Gives the same result as getBoolean; the options object has no effect.
        return MobileConfigTypeResolver.getDefaultBoolean(j);
    }

    @Override
    public final boolean getBooleanOrDefaultWithOptions(long j, boolean z, ConfigDefaults configDefaults) {
        return z;
    }

    @Override
    public final Integer getStoreType() {
        // Reports the NONE constant as the store type.
        return VisibilityState2.NONE;
    }

    @Override
    public final double getDouble(long j) {
        return MobileConfigTypeResolver.getDefaultDouble(j);
    }

    @Override
    public final double getDoubleOrDefault(long j, double d) {
        return d;
    }

    @Override
    public final double getDoubleOrDefaultWithOptions(long j, double d, ConfigDefaults configDefaults) {
        return d;
    }

    @Override
    public final double getDoubleWithOptions(long j, ConfigDefaults configDefaults) {
        return MobileConfigTypeResolver.getDefaultDouble(j);
    }

    @Override
    public final Map getValueMap() {
        // Returns a new empty map on each call, so callers can change it without affecting later
        // calls.
        return new HashMap();
    }

    @Override
    public final int getIntOrDefault(long j, int i) {
        return i;
    }

    @Override
    public final int getIntOrFallback(long j, int i) {
        // Behaves the same as getIntOrDefault and returns i.
        return i;
    }

    @Override
    public final long getLong(long j) {
        return MobileConfigTypeResolver.getDefaultLong(j);
    }

    @Override
    public final long getLongOrDefault(long j, long j2) {
        return j2;
    }

    @Override
    public final long getLongOrDefaultWithOptions(long j, long j2, ConfigDefaults configDefaults) {
        return j2;
    }

    @Override
    public final long getLongWithOptions(long j, ConfigDefaults configDefaults) {
        return MobileConfigTypeResolver.getDefaultLong(j);
    }

    @Override
    public final String getString(long j) {
        return MobileConfigTypeResolver.getDefaultString(j);
    }

    @Override
    public final String getStringOrResource(long j, int i, Resources resources) {
        // Ignores the key and reads the string resource i. Android throws
        // Resources.NotFoundException if the id does not exist.
        return resources.getString(i);
    }

    @Override
    public final String getStringOrDefault(long j, String str) {
        return str;
    }

    @Override
    public final String getStringWithOptions(long j, ConfigDefaults configDefaults) {
        return MobileConfigTypeResolver.getDefaultString(j);
    }

    @Override
    public final String getStringOrDefaultWithOptions(long j, String str, ConfigDefaults configDefaults) {
        return str;
    }

    @Override
    public final ExperimentConfig3 getReader(int i) {
        // The index is not checked, so every reader index resolves to this object.
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always reports ready, so callers that wait for initialization go on at once.
        return true;
    }

    /**
     * Does nothing, so reads through this reader record no exposures.
     */
    @Override
    public final void logExposure(long j) {
    }
}
