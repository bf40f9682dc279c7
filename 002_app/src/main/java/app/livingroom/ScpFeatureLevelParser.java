/*
 * Maps the exact lowercase strings "low_end", "mid_end" and "high_end" to the matching
 * FeatureLevel. It returns null for anything else, including null and differently cased input.
 */
package app.livingroom;

public final class ScpFeatureLevelParser {
    public static FeatureLevel parseFeatureLevel(String str) {
        if ("low_end".equals(str)) {
            return FeatureLevel.LOW_END;
        }
        if ("mid_end".equals(str)) {
            return FeatureLevel.MID_END;
        }
        if ("high_end".equals(str)) {
            return FeatureLevel.HIGH_END;
        }
        return null;
    }
}
