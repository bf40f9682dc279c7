/*
 * Answers each ScpConfig setting from a string map that is copied at construction, so later
 * changes to the caller's map do not show. A flag is on only when its value is exactly "1". The
 * year threshold parses an integer and falls back to 2013. The feature level goes through
 * ScpFeatureLevelParser.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class MapBasedScpConfig implements ScpConfig {
    private final Map values;

    public MapBasedScpConfig(Map map) {
        // A null map makes the HashMap copy constructor throw NullPointerException.
        this.values = new HashMap(map);
    }

    public final int getMidEndYearClassThreshold() {
        // The fallback is used when the key is absent or not a plain integer. For example, "20x3"
        // or " 2014" (leading space) both give 2013, since parseInt does not trim.
        int i = 2013;
        String str = (String) this.values.get("scp_android_mid_end_year_class_threshold");
        if (str != null) {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException unused) {
            }
        }
        return i;
    }

    public final boolean isManualFallbackEnabled() {
        // Only the exact string "1" counts as on. "true", "01" or a missing key all read as false.
        return "1".equals(this.values.get("scp_enable_manual_fallback"));
    }

    public final boolean isOnboardingFlowEnabled() {
        return "1".equals(this.values.get("scp_enable_onboarding_flow"));
    }

    public final boolean isOnboardingSkipEnabled() {
        return "1".equals(this.values.get("scp_enable_onboarding_skip"));
    }

    public final boolean isPostCaptureCvValidationEnabled() {
        return "1".equals(this.values.get("scp_enable_post_capture_cv_validation"));
    }

    public final FeatureLevel getFeatureLevel() {
        return ScpFeatureLevelParser.parseFeatureLevel((String) this.values.get("scp_feature_level"));
    }
}
