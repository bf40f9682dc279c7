/*
 * Holds a campaign id and a campaign tag for publishing. Jackson fills them from the campaign_id
 * and campaign_tag keys, or they are read from a Parcel. writeToParcel writes the id before the
 * tag and the Parcel constructor reads them back in that order. Both are strings, so swapping the
 * order on one side would swap the two values with no error.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class GoodwillProductSystemPublishParam implements Parcelable {

    public static final Parcelable.Creator<GoodwillProductSystemPublishParam> CREATOR = new Parcelable.Creator<GoodwillProductSystemPublishParam>() {
        @Override
        public GoodwillProductSystemPublishParam createFromParcel(Parcel parcel) {
            return new GoodwillProductSystemPublishParam(parcel);
        }

        @Override
        public GoodwillProductSystemPublishParam[] newArray(int size) {
            return new GoodwillProductSystemPublishParam[size];
        }
    };

    public final String campaignId;
    public final String campaignTag;

    @JsonCreator
    public GoodwillProductSystemPublishParam(@JsonProperty("campaign_id") String campaignId,
            @JsonProperty("campaign_tag") String campaignTag) {
        this.campaignId = campaignId;
        this.campaignTag = campaignTag;
    }

    /**
     * Both values are read with readString, which returns null where writeString stored null.
     */
    public GoodwillProductSystemPublishParam(Parcel parcel) {
        this.campaignId = parcel.readString();
        this.campaignTag = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only to another instance whose id and tag both compare equal; the instanceof check
     * rejects null and other types.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodwillProductSystemPublishParam)) {
            return false;
        }
        GoodwillProductSystemPublishParam other = (GoodwillProductSystemPublishParam) obj;
        return ArgumentChecks.equal(this.campaignId, other.campaignId)
                && ArgumentChecks.equal(this.campaignTag, other.campaignTag);
    }

    /**
     * Hashes the same two fields equals compares, seeded with 1.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.campaignId);
        hash = ArgumentChecks.hash(hash, this.campaignTag);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.campaignId);
        parcel.writeString(this.campaignTag);
    }
}
