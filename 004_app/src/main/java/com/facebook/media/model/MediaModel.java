package com.facebook.media.model;

import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * One photo or video on the device: where it is, what kind of media it is ("PHOTO" or "VIDEO")
 * and when it was taken, in milliseconds since the epoch.
 */
public class MediaModel implements Parcelable {
    public static final Creator CREATOR = new MergedParcelableCreator(3);
    public final String uri;
    /** The media store id: the last path segment of uri, as content uris of the media store end in it. */
    public final String id;
    public final String mediaType;
    public final long timestamp;

    /**
     * Reads in the order writeToParcel writes: uri, media type, timestamp.
     */
    public MediaModel(Parcel parcel) {
        this.uri = parcel.readString();
        this.id = idOf(this.uri);
        // Interned, so the type compares equal to the "PHOTO" and "VIDEO" constants by reference.
        String type = parcel.readString();
        this.mediaType = type == null ? null : type.intern();
        this.timestamp = parcel.readLong();
    }

    public MediaModel(String uri, String mediaType, long timestamp) {
        this.uri = uri;
        this.id = idOf(uri);
        this.mediaType = mediaType;
        this.timestamp = timestamp;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaModel)) {
            return false;
        }
        MediaModel model = (MediaModel) other;
        return this.timestamp == model.timestamp && ArgumentChecks.equal(this.uri, model.uri)
                && ArgumentChecks.equal(this.mediaType, model.mediaType);
    }

    @Override
    public int hashCode() {
        int hash = ArgumentChecks.combine(1, this.uri);
        hash = ArgumentChecks.combine(hash, this.mediaType);
        return ArgumentChecks.combine(hash, Long.valueOf(this.timestamp));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.mediaType);
        dest.writeLong(this.timestamp);
    }

    private static String idOf(String uri) {
        return uri == null ? null : android.net.Uri.parse(uri).getLastPathSegment();
    }
}
