/*
 * Carries the three string ids a private gallery publish needs: the editing session, the
 * inspiration session and the media content. They arrive from JSON through the annotated
 * constructor or from a Parcel, and leave through writeToParcel. Both Parcel paths handle the
 * fields in the same order, editingSessionId, inspirationSessionId, mediaContentId, and that order
 * must stay matched.
 */
package com.facebook.inspiration.privategallery.models;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class PrivateGalleryPublishParams implements Parcelable {

    /**
     * Hands Android's Parcel machinery the Parcel constructor and typed arrays for this class.
     */
    public static final Parcelable.Creator<PrivateGalleryPublishParams> CREATOR = new Parcelable.Creator<PrivateGalleryPublishParams>() {
        @Override
        public PrivateGalleryPublishParams createFromParcel(Parcel parcel) {
            return new PrivateGalleryPublishParams(parcel);
        }

        @Override
        public PrivateGalleryPublishParams[] newArray(int size) {
            return new PrivateGalleryPublishParams[size];
        }
    };

    public final String editingSessionId;
    public final String inspirationSessionId;
    public final String mediaContentId;

    /**
     * A key missing from the JSON leaves the matching field null; no id is checked for presence or
     * format.
     */
    @JsonCreator
    public PrivateGalleryPublishParams(@JsonProperty("editing_session_id") String editingSessionId,
            @JsonProperty("inspiration_session_id") String inspirationSessionId,
            @JsonProperty("media_content_id") String mediaContentId) {
        this.editingSessionId = editingSessionId;
        this.inspirationSessionId = inspirationSessionId;
        this.mediaContentId = mediaContentId;
    }

    /**
     * Each readString may return null, since writeString accepts null ids.
     */
    public PrivateGalleryPublishParams(Parcel parcel) {
        this.editingSessionId = parcel.readString();
        this.inspirationSessionId = parcel.readString();
        this.mediaContentId = parcel.readString();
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
        if (!(obj instanceof PrivateGalleryPublishParams)) {
            return false;
        }
        PrivateGalleryPublishParams other = (PrivateGalleryPublishParams) obj;
        // Equal only when all three ids match through ArgumentChecks.equal; hashCode folds in the
        // same three.
        return ArgumentChecks.equal(this.editingSessionId, other.editingSessionId)
                && ArgumentChecks.equal(this.inspirationSessionId, other.inspirationSessionId)
                && ArgumentChecks.equal(this.mediaContentId, other.mediaContentId);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds each id in the order the fields are declared.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.editingSessionId);
        hash = ArgumentChecks.hash(hash, this.inspirationSessionId);
        hash = ArgumentChecks.hash(hash, this.mediaContentId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.editingSessionId);
        parcel.writeString(this.inspirationSessionId);
        parcel.writeString(this.mediaContentId);
    }
}
