/*
 * Declares only getters that a capture setup reads; an implementation supplies every value, and
 * nothing here computes one.
 */
package app.livingroom;

import java.util.List;

/**
 * Audio, encoder, preview and effect cache settings for camera capture.
 */
public interface MediaEncoderConfig {
    int getSampleRate();

    int getBufferSizeInSamples();

    int getAudioBufferMultiplier();

    int getBundleCacheSizeMb();

    int getEffectCacheSizeMb();

    String getEncodingProfile();

    float getExposureBias();

    boolean shouldUseExposureBias();

    boolean isHardwareEncodingSupported();

    /**
     * Given the default size and the device's supported sizes, returns the single size the preview
     * uses.
     */
    ImageDimensions selectPreviewSize(ImageDimensions defaultSize, List supportedSizes);
}
