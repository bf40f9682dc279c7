/*
 * Fixed-value media encoder config that performs no experiment lookups; its numbers match the
 * fallbacks in CameraMediaConfig.
 */
package app.livingroom;

import android.os.Build;

import java.util.List;

public final class DefaultMediaConfig implements MediaEncoderConfig {
    /**
     * Computed once at class load: true on API level 18 and above. CameraMediaConfig reads it as
     * well.
     */
    public static final boolean isSdkSupported = (Build.VERSION.SDK_INT >= 18);

    public final int getSampleRate() {
        return 44100;
    }

    public final int getBufferSizeInSamples() {
        return 2048;
    }

    public final int getAudioBufferMultiplier() {
        return 10;
    }

    public final int getBundleCacheSizeMb() {
        return 100;
    }

    public final int getEffectCacheSizeMb() {
        return 100;
    }

    public final String getEncodingProfile() {
        // API level 24 and above get a different profile from the string constants, and older
        // devices get "high".
        if (Build.VERSION.SDK_INT >= 24) {
            return StringConstants2.$const$string(59);
        }
        return "high";
    }

    public final float getExposureBias() {
        return 1.0f;
    }

    public final boolean shouldUseExposureBias() {
        return false;
    }

    public final boolean isHardwareEncodingSupported() {
        return isSdkSupported;
    }

    /**
     * Ignores the supported list and always returns the default size.
     */
    public final ImageDimensions selectPreviewSize(ImageDimensions defaultSize,
            List list) {
        return defaultSize;
    }
}
