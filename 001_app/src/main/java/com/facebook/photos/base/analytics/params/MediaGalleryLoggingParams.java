/*
 * Holds two nullable strings, the session id and then the owner id, which travel as a parcel and
 * compare by value. The parcel holds exactly those two strings in that order. equals and hashCode
 * both use the same two fields, so params that are equal also hash alike.
 */
package com.facebook.photos.base.analytics.params;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.LoggingConfigBuilder;
import java.util.Objects;

/** What a media gallery logs its views under: the viewing session and the owner of the media. */
public final class MediaGalleryLoggingParams implements Parcelable {
    /**
     * Parcel uses this creator to rebuild instances through the parcel constructor, and newArray
     * to make typed arrays of them.
     */
    public static final Parcelable.Creator<MediaGalleryLoggingParams> CREATOR = new Parcelable.Creator<MediaGalleryLoggingParams>() {
        @Override
        public MediaGalleryLoggingParams createFromParcel(Parcel parcel) {
            return new MediaGalleryLoggingParams(parcel);
        }

        @Override
        public MediaGalleryLoggingParams[] newArray(int size) {
            return new MediaGalleryLoggingParams[size];
        }
    };

    public final String viewingSessionId;
    public final String ownerId;

    public MediaGalleryLoggingParams(LoggingConfigBuilder builder) {
        this.viewingSessionId = builder.viewingSessionId;
        this.ownerId = builder.ownerId;
    }

    public MediaGalleryLoggingParams(Parcel parcel) {
        this.viewingSessionId = parcel.readString();
        this.ownerId = parcel.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaGalleryLoggingParams)) {
            return false;
        }
        MediaGalleryLoggingParams other = (MediaGalleryLoggingParams) obj;
        // Objects.equals counts two nulls as equal, so params with both ids null equal each other.
        return Objects.equals(this.viewingSessionId, other.viewingSessionId) && Objects.equals(this.ownerId, other.ownerId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so params with missing ids still hash without error.
        return Objects.hash(this.viewingSessionId, this.ownerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in the same order the parcel constructor reads them: the session id first, then
        // the owner id.
        parcel.writeString(this.viewingSessionId);
        parcel.writeString(this.ownerId);
    }
}
