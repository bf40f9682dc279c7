package com.facebook.video.engine.api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.DebugInfoEntry;
import app.livingroom.VideoMirrorMode;

import com.google.common.base.Objects;

import java.util.List;

/**
 * Where a video plays from: its uri with a fallback, or an inline manifest, with the kind of
 * source, its stream format and whether it is drawn mirrored. The uri is also read as videoUri.
 */
public final class VideoDataSource implements Parcelable {
    public static final Parcelable.Creator<VideoDataSource> CREATOR = new Parcelable.Creator<VideoDataSource>() {
        @Override
        public VideoDataSource createFromParcel(Parcel parcel) {
            return new VideoDataSource(parcel);
        }

        @Override
        public VideoDataSource[] newArray(int size) {
            return new VideoDataSource[size];
        }
    };

    public final Uri uri;
    public final Uri videoUri;
    public final Uri A03;
    public final Uri fallbackUri;
    public final String videoId;
    public final String manifestContent;
    public final String name;
    public final String mimeType;
    public final String mediaType;
    public final String contentType;
    public final String metadata;
    public final String renderOptions;
    /** Where the uri points: 0 a remote file, 2 a local or transient one. */
    public final int type;
    public final int format;
    public final int streamType;
    public final VideoMirrorMode mirrorMode;
    /** The part of the video frame to show, or null for all of it; not kept across parcels. */
    public android.graphics.RectF cropRect;
    /** The key the video's data is cached under, or null for its uri; not kept across parcels. */
    public String cacheKey;

    public VideoDataSource(Uri uri, Uri fallbackUri, String videoId, String manifestContent, String name, String mimeType,
            String mediaType, String contentType, String metadata, String renderOptions, int type, int format, int streamType,
            VideoMirrorMode mirrorMode) {
        this.uri = uri;
        this.videoUri = uri;
        this.A03 = uri;
        this.fallbackUri = fallbackUri;
        this.videoId = videoId;
        this.manifestContent = manifestContent;
        this.name = name;
        this.mimeType = mimeType;
        this.mediaType = mediaType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.renderOptions = renderOptions;
        this.type = type;
        this.format = format;
        this.streamType = streamType;
        this.mirrorMode = mirrorMode == null ? VideoMirrorMode.NONE : mirrorMode;
    }

    public VideoDataSource(Parcel parcel) {
        this((Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Uri) parcel.readParcelable(Uri.class.getClassLoader()),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                VideoMirrorMode.values()[parcel.readInt()]);
    }

    /**
     * Whether two sources play the same video. The uris count only when checkUri is set (a live
     * stream's uri changes while it plays); strict also compares the kind, format and mirroring.
     */
    public static boolean isSameSource(VideoDataSource first, VideoDataSource second, boolean strict, boolean checkUri) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (checkUri && !(Objects.equal(first.uri, second.uri) && Objects.equal(first.fallbackUri, second.fallbackUri))) {
            return false;
        }
        if (!Objects.equal(first.videoId, second.videoId) || !Objects.equal(first.manifestContent, second.manifestContent)) {
            return false;
        }
        return !strict || (first.type == second.type && first.format == second.format && first.streamType == second.streamType
                && first.mirrorMode == second.mirrorMode && Objects.equal(first.mimeType, second.mimeType));
    }

    public void collectDebugInfo(List properties, List right, List left) {
        properties.add(new DebugInfoEntry("VideoDataSource", "uri", String.valueOf(this.uri)));
        properties.add(new DebugInfoEntry("VideoDataSource", "fallbackUri", String.valueOf(this.fallbackUri)));
        properties.add(new DebugInfoEntry("VideoDataSource", "type", String.valueOf(this.type)));
        properties.add(new DebugInfoEntry("VideoDataSource", "format", String.valueOf(this.format)));
        properties.add(new DebugInfoEntry("VideoDataSource", "mirrorMode", this.mirrorMode.name()));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoDataSource && isSameSource(this, (VideoDataSource) obj, true, true);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.uri, this.fallbackUri, this.videoId, this.manifestContent, this.type, this.format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uri, flags);
        parcel.writeParcelable(this.fallbackUri, flags);
        parcel.writeString(this.videoId);
        parcel.writeString(this.manifestContent);
        parcel.writeString(this.name);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.mediaType);
        parcel.writeString(this.contentType);
        parcel.writeString(this.metadata);
        parcel.writeString(this.renderOptions);
        parcel.writeInt(this.type);
        parcel.writeInt(this.format);
        parcel.writeInt(this.streamType);
        parcel.writeInt(this.mirrorMode.ordinal());
    }
}
