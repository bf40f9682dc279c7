/*
 * Describes what the player service should play, from URIs, manifest and id to live-latency
 * bounds, offline paths and scaling, and moves it between processes as a Parcel. Most callers go
 * through create, which turns a live flag into the video type and a vertical flag into the scaling
 * mode, and fills the fields it does not take with fixed values. The full constructor defaults a
 * null offline map and a null scaling mode. The Parcel constructor reads fields in the exact order
 * writeToParcel writes them. isLive and isDash read the stored fields to tell what kind of stream
 * this is.
 */
package com.facebook.video.heroplayer.ipc;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.livingroom.Ordinals;
import app.livingroom.PlayerScalingMode;
import app.livingroom.PrefetchPriority;

import java.util.HashMap;
import java.util.Map;

/**
 * What the player service plays: the stream's URIs or manifest, the video id, the player origin that
 * asked for it and the flags that tune how it is fetched. Sent to the service process in a Parcel.
 */
public final class VideoSource implements Parcelable {

    /**
     * Rebuilds a source from a Parcel. VideoPlayRequest calls the Parcel constructor directly
     * instead, since it writes the source inline.
     */
    public static final Parcelable.Creator<VideoSource> CREATOR = new Parcelable.Creator<VideoSource>() {
        @Override
        public VideoSource createFromParcel(Parcel parcel) {
            return new VideoSource(parcel);
        }

        @Override
        public VideoSource[] newArray(int size) {
            return new VideoSource[size];
        }
    };

    public final Uri uri;
    public final String videoId;
    public final String mediaType;
    public final Uri fallbackUri;
    public final String manifest;
    public final String playerOrigin;
    public final String playerSubOrigin;
    /** {@link Ordinals#ONE} for a live stream. */
    public final Integer videoType;
    public final boolean isLowLatency;
    public final boolean isLowLatencyPlayback;
    public final long minLiveLatencyMs;
    public final long liveLatencyToleranceMs;
    public final String extraInfo;
    public final boolean isSpherical;
    public final boolean isSponsored;
    public final boolean warmupAllowed;
    public final boolean isGamingVideo;
    public final boolean isAudioOnly;
    /** Remote URL to local path, for the parts saved for offline playback. */
    public final Map<String, String> offlinePaths;
    public final String contentKind;
    public final boolean isBroadcast;
    public final PlayerScalingMode scalingMode;
    public final String renderOptions;

    public VideoSource(Uri uri, String videoId, String mediaType, Uri fallbackUri, String manifest, String playerOrigin,
            String playerSubOrigin, Integer videoType, boolean isLowLatency, boolean isLowLatencyPlayback, long minLiveLatencyMs,
            long liveLatencyToleranceMs, String extraInfo, boolean isSpherical, boolean isSponsored, boolean warmupAllowed,
            boolean isGamingVideo, boolean isAudioOnly, Map<String, String> offlinePaths, String contentKind, boolean isBroadcast,
            PlayerScalingMode scalingMode, String renderOptions) {
        this.uri = uri;
        this.videoId = videoId;
        this.mediaType = mediaType;
        this.fallbackUri = fallbackUri;
        this.manifest = manifest;
        this.playerOrigin = playerOrigin;
        this.playerSubOrigin = playerSubOrigin;
        this.videoType = videoType;
        this.isLowLatency = isLowLatency;
        this.isLowLatencyPlayback = isLowLatencyPlayback;
        this.minLiveLatencyMs = minLiveLatencyMs;
        this.liveLatencyToleranceMs = liveLatencyToleranceMs;
        this.extraInfo = extraInfo;
        this.isSpherical = isSpherical;
        this.isSponsored = isSponsored;
        this.warmupAllowed = warmupAllowed;
        this.isGamingVideo = isGamingVideo;
        this.isAudioOnly = isAudioOnly;
        // A null map becomes a new empty one, so writing can always take its size. A non-null map
        // is kept as given, so the caller's later changes show through.
        this.offlinePaths = offlinePaths == null ? new HashMap<String, String>() : offlinePaths;
        this.contentKind = contentKind;
        this.isBroadcast = isBroadcast;
        // A null mode becomes DEFAULT, which keeps scalingMode.ordinal() in writeToParcel from
        // throwing.
        this.scalingMode = scalingMode == null ? PlayerScalingMode.DEFAULT : scalingMode;
        this.renderOptions = renderOptions;
    }

    public VideoSource(Parcel parcel) {
        // Each Uri is read with the Uri class loader, matching writeParcelable on the writing
        // side; a null Uri is written as null and read back as null.
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.videoId = parcel.readString();
        this.mediaType = parcel.readString();
        this.fallbackUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.manifest = parcel.readString();
        this.playerOrigin = parcel.readString();
        this.playerSubOrigin = parcel.readString();
        // The type is read as a plain int and boxed, so after a round trip it is never null: a
        // null type is written as 0 and comes back as 0.
        this.videoType = parcel.readInt();
        this.isLowLatency = parcel.readInt() != 0;
        this.isLowLatencyPlayback = parcel.readInt() != 0;
        this.minLiveLatencyMs = parcel.readLong();
        this.liveLatencyToleranceMs = parcel.readLong();
        this.extraInfo = parcel.readString();
        this.isSpherical = parcel.readInt() != 0;
        this.isSponsored = parcel.readInt() != 0;
        this.warmupAllowed = parcel.readInt() != 0;
        this.isGamingVideo = parcel.readInt() != 0;
        this.isAudioOnly = parcel.readInt() != 0;
        this.offlinePaths = new HashMap<String, String>();
        // The offline map travels as a count followed by key and value strings in turn; for
        // example, two entries give 2, key1, value1, key2, value2.
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            this.offlinePaths.put(parcel.readString(), parcel.readString());
        }
        this.contentKind = parcel.readString();
        this.isBroadcast = parcel.readInt() != 0;
        // The scaling mode travels as its ordinal, so both processes need the same
        // PlayerScalingMode order.
        this.scalingMode = PlayerScalingMode.values()[parcel.readInt()];
        this.renderOptions = parcel.readString();
    }

    /**
     * The form the players build from their params: a live flag instead of the type, and the vertical flag
     * choosing the gaming scaling mode.
     */
    public static VideoSource create(Uri uri, Uri fallbackUri, String manifest, boolean isLive, boolean isLowLatency,
            boolean isLowLatencyPlayback, long minLiveLatencyMs, long liveLatencyToleranceMs, String videoId, String playerOrigin,
            String playerSubOrigin, boolean isSpherical, boolean isSponsored, boolean warmupAllowed, Map<String, String> offlinePaths,
            boolean isBroadcast, boolean isVerticalVideo, boolean isGamingVideo, String renderOptions) {
        // Fixed values fill what the players do not pass: no media type or extra info, not
        // audio-only, and the AUDIO_VIDEO priority name as the content kind. For example, isLive
        // true with isVerticalVideo false gives type ONE and DEFAULT scaling.
        return new VideoSource(uri, videoId, null, fallbackUri, manifest, playerOrigin, playerSubOrigin,
                isLive ? Ordinals.ONE : Ordinals.ZERO, isLowLatency, isLowLatencyPlayback, minLiveLatencyMs, liveLatencyToleranceMs,
                null, isSpherical, isSponsored, warmupAllowed, isGamingVideo, false, offlinePaths,
                PrefetchPriority.AUDIO_VIDEO.toString(), isBroadcast,
                isVerticalVideo ? PlayerScalingMode.GAMING : PlayerScalingMode.DEFAULT, renderOptions);
    }

    public final boolean isLive() {
        // Calling equals on the constant means a null type reads as not live instead of throwing.
        return Ordinals.ONE.equals(this.videoType);
    }

    /** A DASH source carries its manifest, or points at an .mpd file. */
    public final boolean isDash() {
        // Any non-empty manifest decides DASH before the URI is looked at.
        if (!TextUtils.isEmpty(this.manifest)) {
            return true;
        }
        // getPath leaves out the query, so a URI whose path is /v/clip.mpd still counts with a
        // query after it. The match is case-sensitive, so .MPD does not count, and a null URI or
        // null path gives false.
        String path = this.uri == null ? null : this.uri.getPath();
        return path != null && path.endsWith(".mpd");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.videoId);
        parcel.writeString(this.mediaType);
        parcel.writeParcelable(this.fallbackUri, flags);
        parcel.writeString(this.manifest);
        parcel.writeString(this.playerOrigin);
        parcel.writeString(this.playerSubOrigin);
        parcel.writeInt(this.videoType == null ? 0 : this.videoType);
        parcel.writeInt(this.isLowLatency ? 1 : 0);
        parcel.writeInt(this.isLowLatencyPlayback ? 1 : 0);
        parcel.writeLong(this.minLiveLatencyMs);
        parcel.writeLong(this.liveLatencyToleranceMs);
        parcel.writeString(this.extraInfo);
        parcel.writeInt(this.isSpherical ? 1 : 0);
        parcel.writeInt(this.isSponsored ? 1 : 0);
        parcel.writeInt(this.warmupAllowed ? 1 : 0);
        parcel.writeInt(this.isGamingVideo ? 1 : 0);
        parcel.writeInt(this.isAudioOnly ? 1 : 0);
        // Writes the size first, then the pairs in the map's iteration order; the reader rebuilds
        // a map, so that order does not matter to it.
        parcel.writeInt(this.offlinePaths.size());
        for (Map.Entry<String, String> entry : this.offlinePaths.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(this.contentKind);
        parcel.writeInt(this.isBroadcast ? 1 : 0);
        parcel.writeInt(this.scalingMode.ordinal());
        parcel.writeString(this.renderOptions);
    }
}
