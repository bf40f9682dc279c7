/*
 * Wraps one MediaData with the device media store id and the video duration, and measures the
 * media's file size when an instance is built. The JSON constructor and the Parcel constructor
 * fill the same three carried fields and then call fileSizeOf. The size is never parceled or
 * serialized; each side measures it again against its own file system. Equality, hashing and the
 * parcel cover only those three fields, so creationTime and mOriginalMediaData, which are set
 * after construction, play no part in any of them.
 */
package com.facebook.ipc.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.File;

public final class LocalMediaData implements Parcelable {

    public static final Parcelable.Creator<LocalMediaData> CREATOR = new Parcelable.Creator<LocalMediaData>() {
        @Override
        public LocalMediaData createFromParcel(Parcel parcel) {
            return new LocalMediaData(parcel);
        }

        @Override
        public LocalMediaData[] newArray(int size) {
            return new LocalMediaData[size];
        }
    };

    /**
     * May be null: fileSizeOf and equals both accept a null media data.
     */
    public final MediaData mMediaData;
    public final long mMediaStoreId;
    public final long mVideoDuration;
    /** The size in bytes of the media's file; 0 when it has no file on the device. */
    @JsonIgnore
    public final long mMediaSizeBytes;
    /** When the media was made, in ms since the epoch; 0 when unknown. */
    public long creationTime;
    /** The media as it was first made, before any edit; null when only this copy is known. */
    @JsonIgnore
    public OriginalMediaData mOriginalMediaData;

    @JsonCreator
    public LocalMediaData(@JsonProperty("media_data") MediaData mMediaData,
            @JsonProperty("media_store_id") long mMediaStoreId,
            @JsonProperty("video_duration") long mVideoDuration) {
        this.mMediaData = mMediaData;
        this.mMediaStoreId = mMediaStoreId;
        this.mVideoDuration = mVideoDuration;
        this.mMediaSizeBytes = fileSizeOf(mMediaData);
    }

    public LocalMediaData(Parcel parcel) {
        this.mMediaData = (MediaData) parcel.readValue(LocalMediaData.class.getClassLoader());
        this.mMediaStoreId = parcel.readLong();
        this.mVideoDuration = parcel.readLong();
        this.mMediaSizeBytes = fileSizeOf(this.mMediaData);
    }

    /** A builder holding this data's media data, media store id and video duration, to copy it with changes. */
    public final app.livingroom.MediaItemBuilder toBuilder() {
        // Only the three carried fields go into the builder, so creationTime and
        // mOriginalMediaData are not copied.
        app.livingroom.MediaItemBuilder builder = new app.livingroom.MediaItemBuilder();
        builder.mediaData = this.mMediaData;
        builder.mediaId = this.mMediaStoreId;
        builder.videoDuration = this.mVideoDuration;
        return builder;
    }

    private static long fileSizeOf(MediaData mediaData) {
        // A null media data, uri or uri path all yield a null path, which gives a size of 0.
        String path = mediaData == null || mediaData.getUri() == null ? null : mediaData.getUri().getPath();
        // File.length touches the disk on every construction, and it also returns 0 for a path
        // that has no file.
        return path == null ? 0 : new File(path).length();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalMediaData)) {
            return false;
        }
        LocalMediaData other = (LocalMediaData) obj;
        // The file size is not compared, so two copies of the same media with different measured
        // sizes are still equal.
        return ArgumentChecks.equal(this.mMediaData, other.mMediaData)
                && this.mMediaStoreId == other.mMediaStoreId
                && this.mVideoDuration == other.mVideoDuration;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Hashes exactly the fields that equals compares, so equal instances get equal hashes.
        // Keep the two lists in step.
        hash = ArgumentChecks.hash(hash, this.mMediaData);
        hash = ArgumentChecks.hash(hash, this.mMediaStoreId);
        hash = ArgumentChecks.hash(hash, this.mVideoDuration);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor: media data, then store id, then duration.
        parcel.writeValue(this.mMediaData);
        parcel.writeLong(this.mMediaStoreId);
        parcel.writeLong(this.mVideoDuration);
    }
}
