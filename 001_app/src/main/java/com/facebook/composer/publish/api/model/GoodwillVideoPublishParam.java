/*
 * Holds a video id and a string of video edit params for publishing. Jackson fills them from
 * video_edit_params and video_id, or they are read from a Parcel. The edit params are written and
 * read first, then the id. Both are strings, so changing the order on one side alone would swap
 * the values with no error.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class GoodwillVideoPublishParam implements Parcelable {

    public static final Parcelable.Creator<GoodwillVideoPublishParam> CREATOR = new Parcelable.Creator<GoodwillVideoPublishParam>() {
        @Override
        public GoodwillVideoPublishParam createFromParcel(Parcel parcel) {
            return new GoodwillVideoPublishParam(parcel);
        }

        @Override
        public GoodwillVideoPublishParam[] newArray(int size) {
            return new GoodwillVideoPublishParam[size];
        }
    };

    /**
     * Kept as a string; nothing here parses it.
     */
    public final String videoEditParams;
    public final String videoId;

    @JsonCreator
    public GoodwillVideoPublishParam(@JsonProperty("video_edit_params") String videoEditParams,
            @JsonProperty("video_id") String videoId) {
        this.videoEditParams = videoEditParams;
        this.videoId = videoId;
    }

    /**
     * Reads in writeToParcel's order; null strings stay null.
     */
    public GoodwillVideoPublishParam(Parcel parcel) {
        this.videoEditParams = parcel.readString();
        this.videoId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Null and other types fail the instanceof check and are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodwillVideoPublishParam)) {
            return false;
        }
        GoodwillVideoPublishParam other = (GoodwillVideoPublishParam) obj;
        return ArgumentChecks.equal(this.videoEditParams, other.videoEditParams)
                && ArgumentChecks.equal(this.videoId, other.videoId);
    }

    /**
     * Hashes the same two fields equals compares, so equal instances share a hash.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.videoEditParams);
        hash = ArgumentChecks.hash(hash, this.videoId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoEditParams);
        parcel.writeString(this.videoId);
    }
}
