/*
 * Supplies media encoder and camera settings read from quick-experiment parameters, with a fixed
 * fallback for each one when its parameter is absent. The config is obtained once at construction.
 * Each getter then fetches a parameter set by numeric id and reads one named key from it. Some
 * getters share a parameter set: exposure bias and its enable flag read the same id, and so do the
 * two cache sizes.
 */
package app.livingroom;

import java.util.List;

public final class CameraMediaConfig implements MediaEncoderConfig {
    private final QuickExperimentConfig config;

    public CameraMediaConfig(InjectorContext injectorContext) {
        this.config = QuickExperimentProvider.getConfig(injectorContext);
    }

    public final int getBufferSizeInSamples() {
        // Long values are narrowed to int with a plain cast, so values beyond int range wrap
        // rather than clamp.
        return (int) this.config.getParameters(847354098090391L).getLong("buffer_size_in_samples", 2048L);
    }

    public final int getSampleRate() {
        return (int) this.config.getParameters(847354098155928L).getLong(StringConstants2.$const$string(43), 44100L);
    }

    public final int getAudioBufferMultiplier() {
        return (int) this.config.getParameters(847354097828243L).getLong("audioBufferMultiplier", 10L);
    }

    public final String getEncodingProfile() {
        ConfigParamValue configValue = ConfigParameters.getConfigValue(
                this.config.getParameters(847354097893780L),
                "encodingProfile");
        // A null config value means no override, so the profile falls back to "high".
        return configValue != null ? configValue.toString() : "high";
    }

    public final float getExposureBias() {
        return (float) this.config.getParameters(847354097959317L).getDouble("exposureBias", 1.0);
    }

    public final boolean shouldUseExposureBias() {
        return this.config.getParameters(847354097959317L).getBoolean("useExposureBias", false);
    }

    public final boolean isHardwareEncodingSupported() {
        // Comes from the SDK-level check in DefaultMediaConfig, not from experiment parameters.
        return DefaultMediaConfig.isSdkSupported;
    }

    public final int getBundleCacheSizeMb() {
        return (int) this.config.getParameters(844742757711909L).getLong("bundle_cache_size_in_mb", 100L);
    }

    public final int getEffectCacheSizeMb() {
        return (int) this.config.getParameters(844742757711909L).getLong("effect_cache_size_in_mb", 100L);
    }

    public final ImageDimensions selectPreviewSize(ImageDimensions defaultSize, List supportedSizes) {
        ConfigParameters params = this.config.getParameters(847354098024854L);
        int configWidth = (int) params.getLong("width", 0L);
        int configHeight = (int) params.getLong("height", 0L);
        // A width or height of 0, which is also the default when unset, means no override.
        if (configWidth != 0 && configHeight != 0) {
            ImageDimensions requestedSize = new ImageDimensions(configWidth, configHeight);
            // The configured size is used only if the supported list contains an equal size; for
            // example, a configured 1280x720 that is not in the list yields defaultSize.
            if (supportedSizes.contains(requestedSize)) {
                return requestedSize;
            }
        }
        return defaultSize;
    }
}
