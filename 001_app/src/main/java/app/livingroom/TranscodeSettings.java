/*
 * Holds the settings a transcode runs with, as final fields. The constructor only stores its
 * twenty-one arguments, with no checks or derived values, so callers must pass them in exactly
 * this order. getEncoderLevel is the one method that interprets a field, turning profileLevel into
 * a nullable level.
 */
package app.livingroom;

import android.graphics.RectF;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import java.util.List;

/**
 * The output a transcode produces from its source: sizes, rotations, crop, and encoder settings.
 */
public final class TranscodeSettings {
    public final int inputWidth;
    public final int inputHeight;
    public final int inputRotationDegrees;
    public final int outputWidth;
    public final int outputHeight;
    public final boolean aspectAdjusted;
    public final int rotationOffsetDegrees;
    public final int outputRotationDegreesClockwise;
    public final RectF cropRegion;
    public final MirrorMode mirrorMode;
    public final int bitRate;
    public final int maxBitRate;
    public final int frameRate;
    public final int keyFrameInterval;
    public final VideoTranscodeProfileLevelParams profileLevelParams;
    public final List maxPixels;
    public final boolean useVP9BaseLayerSVC;
    /**
     * -1 means no level is set, and getEncoderLevel reports that as null.
     */
    public final int profileLevel;
    public final int maxHeight;
    public final boolean useHighProfile;
    public final Object options;

    /**
     * Many neighbouring parameters share a type: runs of ints and several booleans. Two swapped
     * arguments still compile, so check every call site against this positional order.
     */
    public TranscodeSettings(int inputWidth, int inputHeight, int inputRotationDegrees, int outputWidth, int outputHeight, boolean aspectAdjusted, int rotationOffsetDegrees, int outputRotationDegreesClockwise, RectF cropRegion, MirrorMode mirrorMode, int bitRate, int maxBitRate, int frameRate, int keyFrameInterval, VideoTranscodeProfileLevelParams profileLevelParams, List maxPixels, boolean useVP9BaseLayerSVC, int profileLevel, int maxHeight, boolean useHighProfile, Object options) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.inputRotationDegrees = inputRotationDegrees;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.aspectAdjusted = aspectAdjusted;
        this.rotationOffsetDegrees = rotationOffsetDegrees;
        this.outputRotationDegreesClockwise = outputRotationDegreesClockwise;
        this.cropRegion = cropRegion;
        this.mirrorMode = mirrorMode;
        this.bitRate = bitRate;
        this.maxBitRate = maxBitRate;
        this.frameRate = frameRate;
        this.keyFrameInterval = keyFrameInterval;
        this.profileLevelParams = profileLevelParams;
        this.maxPixels = maxPixels;
        this.useVP9BaseLayerSVC = useVP9BaseLayerSVC;
        this.profileLevel = profileLevel;
        this.maxHeight = maxHeight;
        this.useHighProfile = useHighProfile;
        this.options = options;
    }

    /** The encoder level to ask for; null when the config sets none. */
    public final Integer getEncoderLevel() {
        // Returning a boxed value lets callers tell "no level" apart from a real one. A
        // profileLevel of -1 gives null, and any other value, including 0, comes back as it is.
        return this.profileLevel != -1 ? Integer.valueOf(this.profileLevel) : null;
    }
}
