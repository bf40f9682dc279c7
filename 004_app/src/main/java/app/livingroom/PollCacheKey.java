/*
 * Value key that pairs a poll text with a polls config, so a result computed from both can be
 * cached and found again. Equality and hash use exactly these two fields, and either may be null.
 */
package app.livingroom;

import java.util.Arrays;

public final class PollCacheKey {
    private final String pollText;
    private final PollsConfig pollsConfig;

    public PollCacheKey(String pollText, PollsConfig pollsConfig) {
        this.pollText = pollText;
        this.pollsConfig = pollsConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof PollCacheKey)) {
            return false;
        }
        PollCacheKey otherKey = (PollCacheKey) other;
        // Two null texts count as equal, while a null on only one side fails the comparison.
        if (!(this.pollText != null ? this.pollText.equals(otherKey.pollText) : otherKey.pollText == null)) {
            return false;
        }
        if (!(this.pollsConfig != null ? this.pollsConfig.equals(otherKey.pollsConfig) : otherKey.pollsConfig == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.pollText, this.pollsConfig});
    }
}
