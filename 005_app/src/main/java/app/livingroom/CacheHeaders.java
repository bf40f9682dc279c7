/*
 * Parses a max-age value into milliseconds and picks a cache freshness lifetime. The precedence is
 * max-age first, then an expiry value, then a last-modified heuristic, then a default.
 * CACHEABLE_MIME_TYPES lists the script and stylesheet types.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.List;

public final class CacheHeaders {

    public static final List CACHEABLE_MIME_TYPES = Arrays.asList(
            "application/javascript",
            "text/css",
            "application/x-javascript",
            "text/javascript"
    );

    public static long parseMaxAgeMs(String maxAgeValue, Long currentMaxAgeMs) {
        // Converts seconds to milliseconds, so "120" gives 120000. A non-numeric value throws
        // NumberFormatException.
        long maxAgeMs = Long.parseLong(maxAgeValue) * 1000;
        // A repeat with the same value is accepted; only a differing one throws.
        if (currentMaxAgeMs != null && maxAgeMs != currentMaxAgeMs) {
            throw new RuntimeException(
                    "Invalid header: maxAge could not be included multiple times.");
        }
        return maxAgeMs;
    }

    public static long computeFreshnessLifetimeMs(boolean isHeuristicallyFresh, Long maxAgeMsValue,
                                                   Long expiresMsValue, long lastModified, Clock5 clock, long defaultExpiryTimeMs) {
        if (isHeuristicallyFresh) {
            return 0;
        }
        long freshnessLifetimeMs = defaultExpiryTimeMs;
        if (maxAgeMsValue != null) {
            freshnessLifetimeMs = maxAgeMsValue;
        } else {
            if (expiresMsValue != null) {
                freshnessLifetimeMs = expiresMsValue;
            } else {
                long now = clock.now();
                // Heuristic: one tenth of the time since last modification, capped at one day. For
                // example, a change 18,000,000 ms (5 hours) ago gives 1,800,000 ms.
                if (lastModified > 0 && lastModified <= now) {
                    return Math.min((now - lastModified) / 10,
                            86400000L);
                }
                // With no last-modified time, or one in the future, the default is returned
                // without clamping.
                return freshnessLifetimeMs;
            }
        }
        // A zero or negative max-age or expiry value becomes 0.
        if (freshnessLifetimeMs <= 0) {
            return 0;
        }
        return freshnessLifetimeMs;
    }
}
