/*
 * Reads the sponsored-story token bucket's settings from the mobile config. Each setting's key is
 * the hash code of its full name, so every getter falls back to a fixed default when the config
 * has no value. The three curve maps ignore the config and are always empty.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The settings of the feed's sponsored-story token bucket, read from the mobile config under keys
 * of their own. The bucket is off unless the config turns it on; its curves are then empty.
 */
public final class MobileConfigTokenBucketConfig implements TokenBucketConfig {
    private final MobileConfig config;

    public MobileConfigTokenBucketConfig(MobileConfig config) {
        this.config = config;
    }

    /**
     * Prefixes the setting name before hashing, e.g. "decay_rate" becomes the hash of
     * "feed_token_bucket_decay_rate".
     */
    private double getDouble(String name, double defaultValue) {
        return config.getDoubleOrDefault(("feed_token_bucket_" + name).hashCode(), defaultValue);
    }

    @Override
    public final double getBreakDecayFactor() {
        // Both decay factors default to 1.0, while the rates and max tokens default to 0.0.
        return getDouble("break_decay_factor", 1.0d);
    }

    @Override
    public final double getNonBreakDecayFactor() {
        return getDouble("non_break_decay_factor", 1.0d);
    }

    @Override
    public final double getDecayRate() {
        return getDouble("decay_rate", 0.0d);
    }

    @Override
    public final double getOrganicRate() {
        return getDouble("organic_rate", 0.0d);
    }

    @Override
    public final double getWatchRate() {
        return getDouble("watch_rate", 0.0d);
    }

    @Override
    public final double getMaxTokens() {
        return getDouble("max_tokens", 0.0d);
    }

    @Override
    public final int getSlotCount() {
        // The long is cast to int, so a config value beyond int range is truncated; the default is
        // one slot.
        return (int) config.getLong("feed_token_bucket_slot_count".hashCode(), 1L);
    }

    @Override
    public final boolean isEnabled() {
        // Defaults to false, so the bucket stays off unless the config turns it on.
        return config.getBoolean("feed_token_bucket_enabled".hashCode(), false);
    }

    @Override
    public final ImmutableMap getDistanceCurveMap() {
        // Returns an empty immutable map whatever the config holds.
        return ImmutableMap.of();
    }

    @Override
    public final ImmutableMap getViewCurveMap() {
        return ImmutableMap.of();
    }

    @Override
    public final ImmutableMap getWatchCurveMap() {
        return ImmutableMap.of();
    }
}
