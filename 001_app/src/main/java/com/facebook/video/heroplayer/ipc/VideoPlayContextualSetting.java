/*
 * Carries one playback context's overrides across a Parcel: an enabled flag, eleven ABR numbers
 * and an optional live latency. Writing and reading follow the same fixed order: enabled, then the
 * ABR block through AbrParams, then the latency flag and value. The two sides stay in step only
 * while that order matches field for field. The two plain constructors give either nothing
 * overridden or only the latency, both with a zeroed ABR block.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings that one playback context (a surface, a player origin) sends with its play request to
 * override the player's defaults: ABR parameters and the live latency. Off unless enabled.
 */
public final class VideoPlayContextualSetting implements Parcelable {

    /**
     * Lets Parcel readers rebuild the setting through the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoPlayContextualSetting> CREATOR = new Parcelable.Creator<VideoPlayContextualSetting>() {
        @Override
        public VideoPlayContextualSetting createFromParcel(Parcel parcel) {
            return new VideoPlayContextualSetting(parcel);
        }

        @Override
        public VideoPlayContextualSetting[] newArray(int size) {
            return new VideoPlayContextualSetting[size];
        }
    };

    public final boolean enabled;
    public final AbrParams abrParams;
    public final boolean liveLatencyOverridden;
    public final int liveLatencyMs;

    /** The default: nothing overridden. */
    public VideoPlayContextualSetting() {
        this.enabled = false;
        this.abrParams = new AbrParams();
        this.liveLatencyOverridden = false;
        this.liveLatencyMs = 0;
    }

    /** Overrides only the live latency. */
    public VideoPlayContextualSetting(int liveLatencyMs) {
        // Turns on both the whole setting and the latency override, with the ABR block left at
        // zero; for example, VideoPlayContextualSetting(2000) writes 1, then eleven zeros, then 1
        // and 2000.
        this.enabled = true;
        this.abrParams = new AbrParams();
        this.liveLatencyOverridden = true;
        this.liveLatencyMs = liveLatencyMs;
    }

    public VideoPlayContextualSetting(Parcel parcel) {
        // Booleans travel as ints: any nonzero value reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.enabled = parcel.readInt() != 0;
        // The ABR block sits between the enabled flag and the latency fields, so it must be read
        // here, before them.
        this.abrParams = new AbrParams(parcel);
        this.liveLatencyOverridden = parcel.readInt() != 0;
        this.liveLatencyMs = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        // AbrParams is not itself Parcelable, so its fields go inline with no class name or length
        // before them, and the reader must know where the block begins.
        this.abrParams.writeTo(parcel);
        parcel.writeInt(this.liveLatencyOverridden ? 1 : 0);
        parcel.writeInt(this.liveLatencyMs);
    }

    /** The ABR parameters a context overrides, for on-demand (wifi/cell) and live playback. */
    public static final class AbrParams {
        public final int maxWidthToPrefetchWifi;
        public final int maxWidthToPrefetchCell;
        public final float bandwidthFractionWifi;
        public final float bandwidthFractionCell;
        public final float liveBandwidthFraction;
        public final int lowBufferBandwidthConfidencePct;
        public final int liveLowBufferBandwidthConfidencePct;
        public final int highBufferBandwidthConfidencePct;
        public final int liveHighBufferBandwidthConfidencePct;
        public final int latencyBasedTargetBufferSizeMs;
        public final int liveLatencyBasedTargetBufferSizeMs;

        /**
         * All zero: the values for a context that overrides no ABR setting.
         */
        AbrParams() {
            this.maxWidthToPrefetchWifi = 0;
            this.maxWidthToPrefetchCell = 0;
            this.bandwidthFractionWifi = 0f;
            this.bandwidthFractionCell = 0f;
            this.liveBandwidthFraction = 0f;
            this.lowBufferBandwidthConfidencePct = 0;
            this.liveLowBufferBandwidthConfidencePct = 0;
            this.highBufferBandwidthConfidencePct = 0;
            this.liveHighBufferBandwidthConfidencePct = 0;
            this.latencyBasedTargetBufferSizeMs = 0;
            this.liveLatencyBasedTargetBufferSizeMs = 0;
        }

        /**
         * Reads two ints, three floats and six ints, in that order; each takes four bytes, so the
         * block is 44 bytes of the Parcel.
         */
        AbrParams(Parcel parcel) {
            this.maxWidthToPrefetchWifi = parcel.readInt();
            this.maxWidthToPrefetchCell = parcel.readInt();
            this.bandwidthFractionWifi = parcel.readFloat();
            this.bandwidthFractionCell = parcel.readFloat();
            this.liveBandwidthFraction = parcel.readFloat();
            this.lowBufferBandwidthConfidencePct = parcel.readInt();
            this.liveLowBufferBandwidthConfidencePct = parcel.readInt();
            this.highBufferBandwidthConfidencePct = parcel.readInt();
            this.liveHighBufferBandwidthConfidencePct = parcel.readInt();
            this.latencyBasedTargetBufferSizeMs = parcel.readInt();
            this.liveLatencyBasedTargetBufferSizeMs = parcel.readInt();
        }

        /**
         * Must write the same eleven values in the same order the Parcel constructor reads them; a
         * new field has to go in at the same place in both.
         */
        final void writeTo(Parcel parcel) {
            parcel.writeInt(this.maxWidthToPrefetchWifi);
            parcel.writeInt(this.maxWidthToPrefetchCell);
            parcel.writeFloat(this.bandwidthFractionWifi);
            parcel.writeFloat(this.bandwidthFractionCell);
            parcel.writeFloat(this.liveBandwidthFraction);
            parcel.writeInt(this.lowBufferBandwidthConfidencePct);
            parcel.writeInt(this.liveLowBufferBandwidthConfidencePct);
            parcel.writeInt(this.highBufferBandwidthConfidencePct);
            parcel.writeInt(this.liveHighBufferBandwidthConfidencePct);
            parcel.writeInt(this.latencyBasedTargetBufferSizeMs);
            parcel.writeInt(this.liveLatencyBasedTargetBufferSizeMs);
        }
    }
}
