/*
 * Splits a comma-separated string into trimmed, non-empty entries; null gives an empty list.
 */
package app.livingroom;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

/**
 * Turns list-valued experiment strings ("a,b,c") into their entries.
 */
public final class ExperimentValues {
    private ExperimentValues() {
    }

    public static ImmutableList unwrap(String value) {
        if (value == null) {
            return ImmutableList.of();
        }
        // For example, " a, ,b " gives [a, b]: the blank middle entry is dropped after trimming.
        return ImmutableList.copyOf(Splitter.on(',').trimResults().omitEmptyStrings().split(value));
    }
}
