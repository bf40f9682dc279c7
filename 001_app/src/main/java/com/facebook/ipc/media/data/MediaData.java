/*
 * Describes one photo or video: its pixel size, id, location, MIME type, orientation, 360 photo
 * data, media type, stories source and uri. The JSON constructor forwards to the full constructor
 * with a null MIME type. The full constructor parses the uri string. The Parcel constructor reads
 * the fields in the order writeToParcel writes them. The eleven final fields define identity for
 * equals and hashCode. The mutable fields set later, such as the duration, creation tags, title
 * and 360 video metadata, take no part in identity. Of those mutable fields, only the 360 video
 * metadata crosses a parcel.
 */
package com.facebook.ipc.media.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.MediaType;
import app.livingroom.PhotoBuilder;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.videocodec.base.SphericalMetadata;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class MediaData implements Parcelable {

    public static final Parcelable.Creator<MediaData> CREATOR = new Parcelable.Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel parcel) {
            return new MediaData(parcel);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    /** Outside the valid latitude and longitude ranges, so it marks media without a location. */
    public static final double INVALID_COORDINATE = -1000.0d;

    public final int mHeight;
    public final String mId;
    public final double mLatitude;
    public final double mLongitude;
    /**
     * The MIME type is ignored by JSON, so a media data built from JSON has a null MIME type. A
     * parcel still carries it, as a string.
     */
    @JsonIgnore
    public final MimeType mMimeType;
    public final int mOrientation;
    public final SphericalPhotoData mSphericalPhotoData;
    public final MediaType mType;
    public final String mUnifiedStoriesMediaSource;
    public final Uri mUri;
    public final int mWidth;
    /** The 360 video metadata of a spherical video; null for any other media. */
    public SphericalMetadata mSphericalVideoMetadata;
    /** A video's length, and the camera mode and source that made the media; unset when unknown. */
    public long durationMs;
    public String creationModeName;
    public String creationSourceTag;
    public String creationSourceId;
    /** The title the media is shown under, such as a booking's; null for none. */
    public String title;
    /** Where in the app the media was made and the entry point that led there; unset when unknown. */
    public String mCreationMediaSource;
    public String mCreationMediaEntryPoint;

    @JsonCreator
    public MediaData(@JsonProperty("height") int mHeight,
            @JsonProperty("id") String mId,
            @JsonProperty("latitude") double mLatitude,
            @JsonProperty("longitude") double mLongitude,
            @JsonProperty("orientation") int mOrientation,
            @JsonProperty("spherical_photo_data") SphericalPhotoData mSphericalPhotoData,
            @JsonProperty("type") MediaType mType,
            @JsonProperty("unified_stories_media_source") String mUnifiedStoriesMediaSource,
            @JsonProperty("uri") String uri,
            @JsonProperty("width") int mWidth) {
        // A null MIME type is passed on, and the mutable fields, including the 360 video metadata,
        // stay unset after a JSON build.
        this(mHeight, mId, mLatitude, mLongitude, null, mOrientation, mSphericalPhotoData, mType, mUnifiedStoriesMediaSource, uri, mWidth);
    }

    public MediaData(int mHeight, String mId, double mLatitude, double mLongitude, MimeType mMimeType, int mOrientation,
            SphericalPhotoData mSphericalPhotoData, MediaType mType, String mUnifiedStoriesMediaSource, String uri, int mWidth) {
        this.mHeight = mHeight;
        this.mId = mId;
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;
        this.mMimeType = mMimeType;
        this.mOrientation = mOrientation;
        this.mSphericalPhotoData = mSphericalPhotoData;
        this.mType = mType;
        this.mUnifiedStoriesMediaSource = mUnifiedStoriesMediaSource;
        // A null uri string gives a null mUri, so getUri and A02 can return null.
        this.mUri = uri == null ? null : Uri.parse(uri);
        this.mWidth = mWidth;
    }

    public MediaData(Parcel parcel) {
        this.mHeight = parcel.readInt();
        this.mId = parcel.readString();
        this.mLatitude = parcel.readDouble();
        this.mLongitude = parcel.readDouble();
        // The MIME type travels as its toString form, or as null, and is rebuilt through
        // MimeType.fromString. Those two must round-trip for a parceled copy to stay equal.
        String mimeType = parcel.readString();
        this.mMimeType = MimeType.fromString(mimeType);
        this.mOrientation = parcel.readInt();
        this.mSphericalPhotoData = (SphericalPhotoData) parcel.readParcelable(SphericalPhotoData.class.getClassLoader());
        this.mType = (MediaType) parcel.readValue(MediaData.class.getClassLoader());
        this.mUnifiedStoriesMediaSource = parcel.readString();
        // The uri is read back as a Parcelable, not reparsed from a string as the full constructor
        // does.
        this.mUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.mWidth = parcel.readInt();
        // The last value read, matching the last one written. durationMs, the creation strings and
        // the title are not in the parcel, so they arrive unset.
        this.mSphericalVideoMetadata = (SphericalMetadata) parcel.readParcelable(SphericalMetadata.class.getClassLoader());
    }

    /** A builder holding this media's fields, for a copy with some of them changed. */
    public final PhotoBuilder toBuilder() {
        return new PhotoBuilder(this);
    }

    public final Uri getUri() {
        return this.mUri;
    }

    /** The media's content uri (the name the gallery and recognition callers use). */
    public final Uri A02() {
        return this.mUri;
    }

    public final int getHeight() {
        return this.mHeight;
    }

    public final int getWidth() {
        return this.mWidth;
    }

    /**
     * Width over height as the media is shown: an orientation of 90 or 270 swaps the sides. 0 when
     * a side is unknown.
     */
    @JsonIgnore
    public final float getAspectRatio() {
        // An orientation of 90 or 270 swaps the sides. For example, width 4000, height 3000 and
        // orientation 90 give a shown width of 3000 and a shown height of 4000, so the ratio is
        // 0.75. With orientation 180 the ratio stays about 1.333. A value of -90 also counts as
        // rotated, since -90 % 180 is -90.
        boolean rotated = this.mOrientation % 180 != 0;
        int shownWidth = rotated ? this.mHeight : this.mWidth;
        int shownHeight = rotated ? this.mWidth : this.mHeight;
        // A zero or negative side returns 0 instead of dividing by it.
        if (shownWidth <= 0 || shownHeight <= 0) {
            return 0.0f;
        }
        return shownWidth / (float) shownHeight;
    }

    public final boolean hasSphericalPhotoData() {
        return this.mSphericalPhotoData != null;
    }

    /** Whether the photo data marks this media as a 360 photo. */
    public final boolean isSpherical() {
        // Photo data that is present but not marked spherical gives false here, while
        // hasSphericalPhotoData still gives true.
        return this.mSphericalPhotoData != null && this.mSphericalPhotoData.spherical;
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
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData other = (MediaData) obj;
        // Compares all eleven final fields, with latitude and longitude compared by ==. The
        // mutable fields are left out, so copies that differ only in title or duration are equal.
        return this.mHeight == other.mHeight
                && ArgumentChecks.equal(this.mId, other.mId)
                && this.mLatitude == other.mLatitude
                && this.mLongitude == other.mLongitude
                && ArgumentChecks.equal(this.mMimeType, other.mMimeType)
                && this.mOrientation == other.mOrientation
                && ArgumentChecks.equal(this.mSphericalPhotoData, other.mSphericalPhotoData)
                && ArgumentChecks.equal(this.mType, other.mType)
                && ArgumentChecks.equal(this.mUnifiedStoriesMediaSource, other.mUnifiedStoriesMediaSource)
                && ArgumentChecks.equal(this.mUri, other.mUri)
                && this.mWidth == other.mWidth;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Hashes the same eleven fields that equals compares, so equal instances hash alike. Add
        // or remove a field in both places together.
        hash = ArgumentChecks.hash(hash, this.mHeight);
        hash = ArgumentChecks.hash(hash, this.mId);
        hash = ArgumentChecks.hash(hash, this.mLatitude);
        hash = ArgumentChecks.hash(hash, this.mLongitude);
        hash = ArgumentChecks.hash(hash, this.mMimeType);
        hash = ArgumentChecks.hash(hash, this.mOrientation);
        hash = ArgumentChecks.hash(hash, this.mSphericalPhotoData);
        hash = ArgumentChecks.hash(hash, this.mType);
        hash = ArgumentChecks.hash(hash, this.mUnifiedStoriesMediaSource);
        hash = ArgumentChecks.hash(hash, this.mUri);
        hash = ArgumentChecks.hash(hash, this.mWidth);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor field for field. A new parceled field
        // needs the same position in both.
        parcel.writeInt(this.mHeight);
        parcel.writeString(this.mId);
        parcel.writeDouble(this.mLatitude);
        parcel.writeDouble(this.mLongitude);
        parcel.writeString(this.mMimeType == null ? null : this.mMimeType.toString());
        parcel.writeInt(this.mOrientation);
        parcel.writeParcelable(this.mSphericalPhotoData, flags);
        parcel.writeValue(this.mType);
        parcel.writeString(this.mUnifiedStoriesMediaSource);
        parcel.writeParcelable(this.mUri, flags);
        parcel.writeInt(this.mWidth);
        parcel.writeParcelable(this.mSphericalVideoMetadata, flags);
    }
}
