package app.livingroom;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * A mobile config reader; every store is one.
 */
public interface ExperimentConfig3 extends GatekeeperStore {
    default long getNumber(long key) {
        return getLong(key);
    }

    /** A config value that lists strings, comma-separated; empty when the value is unset. */
    default Set<String> getStringSet(long key) {
        String value = getString(key);
        return value == null ? ImmutableSet.of() : ImmutableSet.copyOf(Splitter.on(',').trimResults().omitEmptyStrings().split(value));
    }
}
