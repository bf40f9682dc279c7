/*
 * Turns a source video's size, rotation and crop into TranscodeSettings under the EncodeConfig the
 * concrete subclass holds. computeOutput reads the config through getConfig, then grows the crop
 * to a requested aspect ratio. Next it caps or raises the longer side to maxWidth, aligns both
 * sides to 16, and may swap the output axes. allowSwap is the only mutable state; MidQualityConfig
 * turns it off so portrait output stays portrait.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import com.google.common.base.Preconditions;

import java.util.List;

public abstract class VideoSizer {
    /**
     * The whole frame in normalized coordinates, used as the crop when the source size is unknown.
     */
    public static final RectF FULL_RECT = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    /**
     * When true, output taller than it is wide is laid on its side with a 90 degree rotation
     * offset.
     */
    public boolean allowSwap = true;

    /**
     * Dispatches on the four subclasses that each hold their own config field. Any other subclass
     * fails the last cast with ClassCastException.
     */
    public final EncodeConfig getConfig() {
        if (this instanceof StandardVideoSizer) {
            return ((StandardVideoSizer) this).config;
        }
        if (this instanceof MidQualityConfig) {
            return ((MidQualityConfig) this).config;
        }
        if (this instanceof LowQualityConfig) {
            return ((LowQualityConfig) this).config;
        }
        return ((ConfigFixed) this).config;
    }

    public final TranscodeSettings computeOutput(SourceVideoInfo sourceInfo, int outputRotationDegreesClockwise, boolean mirror, RectF cropRegion, MirrorMode mirrorMode, VideoTranscodeProfileLevelParams videoTranscodeProfileLevelParams, List maxPixels, float squareRatio) {
        boolean aspectAdjusted;
        // Only quarter turns pass; any other value throws IllegalArgumentException before any work
        // is done.
        Preconditions.checkArgument((outputRotationDegreesClockwise == 0 || outputRotationDegreesClockwise == 90 || outputRotationDegreesClockwise == 180 || outputRotationDegreesClockwise == 270) ? true : false, "OutputRotationDegreesClockwise Must be one of 0, 90, 180, 270");
        // maxPixels is checked only for null and then passed through unchanged.
        Preconditions.checkNotNull(maxPixels);
        int inWidth = sourceInfo.width;
        int inHeight = sourceInfo.height;
        int inRotation = sourceInfo.rotationDegrees;
        int inBitRate = sourceInfo.bitRate;
        EncodeConfig config = getConfig();
        int outBitRate = config.bitrate;
        // A config bitrate of zero or less means the source's bit rate is kept.
        if (outBitRate <= 0) {
            outBitRate = inBitRate;
        }
        int profileLevel = config.profileLevel;
        // -1 means no profile level, so any other value sets the base layer flag.
        boolean useVP9BaseLayerSVC = profileLevel != -1 ? true : false;
        // An unknown or zero source size skips all sizing and goes to the fixed 640x480 result at
        // the end.
        if (inWidth > 0 && inHeight > 0) {
            boolean inForward;
            if (inRotation == 90 || inRotation == 270) {
                inForward = true;
            } else {
                inForward = false;
            }
            // With a quarter-turn source rotation the stored axes are swapped relative to what is
            // shown, so the crop width is scaled by the source height and the crop height by the
            // source width.
            int inLongLength = inForward ? inWidth : inHeight;
            int inShortLength = inForward ? inHeight : inWidth;
            float scaledCropWidth = cropRegion.width() * ((float) inShortLength);
            float scaledCropHeight = cropRegion.height() * ((float) inLongLength);
            int scaledCropWidthInt = (int) scaledCropWidth;
            int scaledCropHeightInt = (int) scaledCropHeight;
            float scaledAspectRatio = scaledCropWidth / scaledCropHeight;
            // A ratio of zero or less, or one close to the crop's own, leaves the crop alone.
            // Otherwise the shorter side is grown and the longer one is never cut. Example: a
            // 1080x1920 crop at ratio 1 has an aspect of 0.5625, so its width becomes 1920.
            if (squareRatio <= 0.0f || FloatEqualityUtil.approxEquals(squareRatio, scaledAspectRatio)) {
                aspectAdjusted = false;
            } else {
                aspectAdjusted = true;
                if (scaledAspectRatio > squareRatio) {
                    scaledCropHeightInt = (int) (scaledCropWidth / squareRatio);
                } else {
                    scaledCropWidthInt = (int) (scaledCropHeight * squareRatio);
                }
            }
            // Only a longer side is capped, with the other side scaled in integer math; a square
            // crop is not capped here. Example: 1920x1080 with maxWidth 1280 becomes 1280x720.
            if (scaledCropWidthInt > scaledCropHeightInt && scaledCropWidthInt > config.maxWidth) {
                scaledCropHeightInt = (scaledCropHeightInt * config.maxWidth) / scaledCropWidthInt;
                scaledCropWidthInt = config.maxWidth;
            } else if (scaledCropHeightInt > scaledCropWidthInt && scaledCropHeightInt > config.maxWidth) {
                scaledCropWidthInt = (scaledCropWidthInt * config.maxWidth) / scaledCropHeightInt;
                scaledCropHeightInt = config.maxWidth;
            }
            // Scales up until the longer side, or the height when both sides are equal, reaches
            // maxWidth. A side already at or above maxWidth is kept.
            if (config.forceMinSize) {
                int scaledHeight = scaledCropHeightInt;
                int scaledWidth = scaledCropWidthInt;
                if (scaledCropWidthInt > scaledHeight) {
                    if (scaledCropWidthInt < config.maxWidth) {
                        scaledCropWidthInt = config.maxWidth;
                        scaledCropHeightInt = (scaledHeight * config.maxWidth) / scaledWidth;
                    }
                } else if (scaledCropHeightInt < config.maxWidth) {
                    scaledCropHeightInt = config.maxWidth;
                    scaledCropWidthInt = (scaledWidth * config.maxWidth) / scaledHeight;
                }
            }
            // Round both dimensions up to a multiple of 16.
            if (scaledCropWidthInt % 16 != 0) {
                // The width is rounded first and the height follows in proportion; the height is
                // then rounded on its own. Example: 1000x562 becomes 1008, then 566 (562*1.008),
                // then 576.
                int alignedWidth = scaledCropWidthInt + (16 - (scaledCropWidthInt % 16));
                scaledCropHeightInt = (int) (((float) scaledCropHeightInt) * (((float) alignedWidth) / ((float) scaledCropWidthInt)));
                scaledCropWidthInt = alignedWidth;
            }
            int alignedHeight = scaledCropHeightInt;
            if (scaledCropHeightInt % 16 != 0) {
                alignedHeight = scaledCropHeightInt + (16 - (scaledCropHeightInt % 16));
            }
            // The factors cancel in the rectangle below, so its edges land at the original crop's
            // size from its left and top, apart from float rounding.
            float horizontalScaleFactor = ((float) scaledCropWidthInt) / scaledCropWidth;
            float verticalScaleFactor = ((float) alignedHeight) / scaledCropHeight;
            RectF adjustedCropRegion = new RectF(cropRegion.left, cropRegion.top, cropRegion.left + (((float) scaledCropWidthInt) / (((float) inShortLength) * horizontalScaleFactor)), cropRegion.top + (((float) alignedHeight) / (((float) inLongLength) * verticalScaleFactor)));
            // Example: an aligned 576x1008 becomes 1008x576 with an offset of 90. Square or wider
            // output, or allowSwap off, keeps its axes.
            boolean landscapeOrientation = alignedHeight > scaledCropWidthInt && this.allowSwap;
            int effectiveWidth = landscapeOrientation ? alignedHeight : scaledCropWidthInt;
            int effectiveHeight = landscapeOrientation ? scaledCropWidthInt : alignedHeight;
            int rotationOffset = 0;
            if (landscapeOrientation) {
                rotationOffset = 90;
            }
            // A quarter-turn output rotation swaps the output dimensions.
            if (mirror && outputRotationDegreesClockwise % 180 != 0) {
                // This can undo the earlier swap. A mirrored 576x1008 with a 90 degree output
                // rotation ends at 576x1008.
                int swappedWidth = effectiveHeight;
                effectiveHeight = effectiveWidth;
                effectiveWidth = swappedWidth;
            }
            // When mirroring, the negated output rotation replaces the 90 degree swap offset. The
            // bitrate fills both bitrate slots and the frame rate is rounded to an int.
            return new TranscodeSettings(inWidth, inHeight, inRotation, effectiveWidth, effectiveHeight, aspectAdjusted, mirror ? -outputRotationDegreesClockwise : rotationOffset, outputRotationDegreesClockwise, adjustedCropRegion, mirrorMode, outBitRate, outBitRate, Math.round(config.frameRate), config.keyFrameInterval, videoTranscodeProfileLevelParams, maxPixels, useVP9BaseLayerSVC, config.profileLevel, config.maxHeight, config.useHighProfile, null);
        }
        // The source rotation and the config values are kept, but the crop and the square ratio
        // are ignored.
        return new TranscodeSettings(640, 480, inRotation, 640, 480, false, 0, outputRotationDegreesClockwise, FULL_RECT, mirrorMode, outBitRate, outBitRate, Math.round(config.frameRate), config.keyFrameInterval, videoTranscodeProfileLevelParams, maxPixels, useVP9BaseLayerSVC, profileLevel, config.maxHeight, config.useHighProfile, null);
    }
}
