/*
 * Holds the campaign id of a fundraiser attached to a composer post, filled either from JSON or
 * from a Parcel and written back to a Parcel as its only string. Equality and the hash both depend
 * on campaignId alone.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerFundraiserForStoryData implements Parcelable {

    public static final Parcelable.Creator<ComposerFundraiserForStoryData> CREATOR = new Parcelable.Creator<ComposerFundraiserForStoryData>() {
        @Override
        public ComposerFundraiserForStoryData createFromParcel(Parcel parcel) {
            return new ComposerFundraiserForStoryData(parcel);
        }

        @Override
        public ComposerFundraiserForStoryData[] newArray(int size) {
            return new ComposerFundraiserForStoryData[size];
        }
    };

    public final String campaignId;

    /**
     * Jackson calls this with the value of the campaign_id key; a missing key leaves campaignId
     * null, and the parcel and equality code carry that null through.
     */
    @JsonCreator
    public ComposerFundraiserForStoryData(@JsonProperty("campaign_id") String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Reads back the one string that writeToParcel writes, so the two must change together if a
     * field is added.
     */
    public ComposerFundraiserForStoryData(Parcel parcel) {
        this.campaignId = parcel.readString();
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
        if (!(obj instanceof ComposerFundraiserForStoryData)) {
            return false;
        }
        ComposerFundraiserForStoryData other = (ComposerFundraiserForStoryData) obj;
        return ArgumentChecks.equal(this.campaignId, other.campaignId);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in campaignId, so two objects with the same id hash alike, as
        // equals requires.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.campaignId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.campaignId);
    }
}
