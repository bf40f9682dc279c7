/*
 * Carries one play request from client to player service as a Parcel: the video source, the
 * caller's player type and stage, playback flags, buffering watermarks, a thread priority and a
 * contextual setting. The main constructor replaces a null stage or null contextual setting with a
 * default, so writing never meets those nulls. The three low-latency and thread-upgrade flags are
 * not taken there; they start false and are set on the object afterwards. The Parcel constructor
 * reads back exactly the sequence writeToParcel writes, with the nested source and setting written
 * inline.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PlaybackMode;

/**
 * One request to the player service: the source to play, the player type and stage (warm-up or play)
 * asking for it, and how the service should buffer, prioritise and tune the playback.
 */
public final class VideoPlayRequest implements Parcelable {

    /**
     * Rebuilds requests on the receiving side through the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoPlayRequest> CREATOR = new Parcelable.Creator<VideoPlayRequest>() {
        @Override
        public VideoPlayRequest createFromParcel(Parcel parcel) {
            return new VideoPlayRequest(parcel);
        }

        @Override
        public VideoPlayRequest[] newArray(int size) {
            return new VideoPlayRequest[size];
        }
    };

    public final VideoSource videoSource;
    public final String playerType;
    public final PlaybackMode stage;
    public final int renderMode;
    public final boolean isLooping;
    public final boolean isMuted;
    public final boolean skipWarmup;
    public final boolean prioritized;
    public final Integer qualityPolicy;
    public final int startPositionMs;
    public final boolean isRecovery;
    /** The thread priority to run the playback at, -1 for the default. */
    public final int threadPriority;
    public final boolean storiesHighPriority;
    public final VideoPlayContextualSetting contextualSetting;
    public final int watermarkMsBeforePlayed;
    public final int warmupWatermarkMs;
    public final boolean boosted;
    public final boolean isLivingRoom;
    public final boolean subOriginAllowed;
    public final float bandwidthFraction;
    public final int playbackMode;
    public final boolean isPreview;
    public final boolean prepareEarly;
    /**
     * Not final and not set by the main constructor: these start false, may be set on the request
     * before it is sent, and still travel in the Parcel.
     */
    public boolean lowLatencyLive;
    public boolean upgradeThreadPriority;
    public boolean upgradeLoaderThreadPriority;

    public VideoPlayRequest(VideoSource videoSource, String playerType, PlaybackMode stage, int renderMode, boolean isLooping,
            boolean isMuted, boolean skipWarmup, boolean prioritized, Integer qualityPolicy, int startPositionMs, boolean isRecovery,
            int threadPriority, boolean storiesHighPriority, VideoPlayContextualSetting contextualSetting, int watermarkMsBeforePlayed,
            int warmupWatermarkMs, boolean boosted, boolean isLivingRoom, boolean subOriginAllowed, float bandwidthFraction,
            int playbackMode, boolean isPreview, boolean prepareEarly) {
        this.videoSource = videoSource;
        this.playerType = playerType;
        // A null stage becomes UNKNOWN, which keeps stage.ordinal() in writeToParcel from
        // throwing.
        this.stage = stage == null ? PlaybackMode.UNKNOWN : stage;
        this.renderMode = renderMode;
        this.isLooping = isLooping;
        this.isMuted = isMuted;
        this.skipWarmup = skipWarmup;
        this.prioritized = prioritized;
        this.qualityPolicy = qualityPolicy;
        this.startPositionMs = startPositionMs;
        this.isRecovery = isRecovery;
        this.threadPriority = threadPriority;
        this.storiesHighPriority = storiesHighPriority;
        // A null setting becomes the default with nothing overridden, so the inline write of the
        // setting always has an object to write.
        this.contextualSetting = contextualSetting == null ? new VideoPlayContextualSetting() : contextualSetting;
        this.watermarkMsBeforePlayed = watermarkMsBeforePlayed;
        this.warmupWatermarkMs = warmupWatermarkMs;
        this.boosted = boosted;
        this.isLivingRoom = isLivingRoom;
        this.subOriginAllowed = subOriginAllowed;
        this.bandwidthFraction = bandwidthFraction;
        this.playbackMode = playbackMode;
        this.isPreview = isPreview;
        this.prepareEarly = prepareEarly;
    }

    public VideoPlayRequest(Parcel parcel) {
        // The source comes first and is read through its own Parcel constructor, because
        // writeToParcel writes it inline with no class name.
        this.videoSource = new VideoSource(parcel);
        this.playerType = parcel.readString();
        // The stage travels as its ordinal, so both processes need the same PlaybackMode order; a
        // number past the last constant throws ArrayIndexOutOfBoundsException.
        this.stage = PlaybackMode.values()[parcel.readInt()];
        this.renderMode = parcel.readInt();
        this.isLooping = parcel.readInt() != 0;
        this.isMuted = parcel.readInt() != 0;
        this.skipWarmup = parcel.readInt() != 0;
        this.prioritized = parcel.readInt() != 0;
        // A presence flag comes before the policy: a null policy is written as the single int 0,
        // and a policy of 5 as 1 then 5. Only a nonzero flag makes this read the second int.
        this.qualityPolicy = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
        this.startPositionMs = parcel.readInt();
        this.isRecovery = parcel.readInt() != 0;
        this.threadPriority = parcel.readInt();
        this.storiesHighPriority = parcel.readInt() != 0;
        // The contextual setting reads its own fields inline here, between the stories flag and
        // the watermarks.
        this.contextualSetting = new VideoPlayContextualSetting(parcel);
        this.watermarkMsBeforePlayed = parcel.readInt();
        this.warmupWatermarkMs = parcel.readInt();
        this.boosted = parcel.readInt() != 0;
        this.isLivingRoom = parcel.readInt() != 0;
        this.subOriginAllowed = parcel.readInt() != 0;
        this.bandwidthFraction = parcel.readFloat();
        this.playbackMode = parcel.readInt();
        this.isPreview = parcel.readInt() != 0;
        this.prepareEarly = parcel.readInt() != 0;
        // The three mutable flags come last, in the order writeToParcel writes them.
        this.lowLatencyLive = parcel.readInt() != 0;
        this.upgradeThreadPriority = parcel.readInt() != 0;
        this.upgradeLoaderThreadPriority = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The source must be non-null when the request is written, because it writes itself inline
        // here.
        this.videoSource.writeToParcel(parcel, flags);
        parcel.writeString(this.playerType);
        parcel.writeInt(this.stage.ordinal());
        parcel.writeInt(this.renderMode);
        parcel.writeInt(this.isLooping ? 1 : 0);
        parcel.writeInt(this.isMuted ? 1 : 0);
        parcel.writeInt(this.skipWarmup ? 1 : 0);
        parcel.writeInt(this.prioritized ? 1 : 0);
        parcel.writeInt(this.qualityPolicy != null ? 1 : 0);
        if (this.qualityPolicy != null) {
            // The value is unboxed here, which the null check just above allows.
            parcel.writeInt(this.qualityPolicy);
        }
        parcel.writeInt(this.startPositionMs);
        parcel.writeInt(this.isRecovery ? 1 : 0);
        parcel.writeInt(this.threadPriority);
        parcel.writeInt(this.storiesHighPriority ? 1 : 0);
        // Writes the setting inline, at the same place the Parcel constructor reads it.
        this.contextualSetting.writeToParcel(parcel, flags);
        parcel.writeInt(this.watermarkMsBeforePlayed);
        parcel.writeInt(this.warmupWatermarkMs);
        parcel.writeInt(this.boosted ? 1 : 0);
        parcel.writeInt(this.isLivingRoom ? 1 : 0);
        parcel.writeInt(this.subOriginAllowed ? 1 : 0);
        parcel.writeFloat(this.bandwidthFraction);
        parcel.writeInt(this.playbackMode);
        parcel.writeInt(this.isPreview ? 1 : 0);
        parcel.writeInt(this.prepareEarly ? 1 : 0);
        parcel.writeInt(this.lowLatencyLive ? 1 : 0);
        parcel.writeInt(this.upgradeThreadPriority ? 1 : 0);
        parcel.writeInt(this.upgradeLoaderThreadPriority ? 1 : 0);
    }
}
