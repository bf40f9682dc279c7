/*
 * Each getter fetches the parameter set under the same experiment id on every call and reads one
 * named key from it, so nothing is cached here. Each boolean key reads as false when unset.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Camera core settings read from the camera core's experiment parameters, with the defaults of
 * DefaultTraceConfig.
 */
public final class InjectedStorageConfig implements StorageConfig {
    private final QuickExperimentConfig config;

    public InjectedStorageConfig(InjectorContext injectorContext) {
        this.config = QuickExperimentProvider.getConfig(injectorContext);
    }

    @Override
    public final boolean isDisabled() {
        // True disables the pending asset list, per the key name used.
        return this.config.getParameters(844742757711909L).getBoolean("disable_pending_asset_list", false);
    }

    @Override
    public final boolean usesAlternateKeys() {
        return this.config.getParameters(844742757711909L).getBoolean("use_alternate_cache_keys", false);
    }

    /** The effect ids are one comma-separated parameter. */
    @Override
    public final Set<String> getSessionlessEffectIds() {
        ConfigParamValue value = ConfigParameters.getConfigValue(this.config.getParameters(844742757711909L), "sessionless_effect_ids");
        // An unset key gives an empty set, which is immutable, unlike the HashSet built below.
        if (value == null) {
            return Collections.emptySet();
        }
        Set<String> ids = new HashSet<>();
        // Items are trimmed and blanks dropped, so "a, b,,c " gives {a, b, c}, and a repeated id
        // is kept once.
        for (String id : value.toString().split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    @Override
    public final boolean isActualImageSizeReported() {
        return this.config.getParameters(844742757711909L).getBoolean("report_actual_image_size", false);
    }

    @Override
    public final boolean isTraced() {
        return this.config.getParameters(844742757711909L).getBoolean("trace_camera_sessions", false);
    }

    @Override
    public final boolean isAdvanced() {
        return this.config.getParameters(844742757711909L).getBoolean("allow_live_camera_mode", false);
    }
}
