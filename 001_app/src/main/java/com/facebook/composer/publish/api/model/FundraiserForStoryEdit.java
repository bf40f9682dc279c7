/*
 * Holds the fundraiser part of a post edit: a charity id and a boxed skip flag. It is built by
 * Jackson from the charity_id and skip_fundraiser keys, from a FundraiserForStoryEditBuilder, or
 * from a Parcel in the order writeToParcel writes.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.FundraiserForStoryEditBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class FundraiserForStoryEdit implements Parcelable {

    public static final Parcelable.Creator<FundraiserForStoryEdit> CREATOR = new Parcelable.Creator<FundraiserForStoryEdit>() {
        @Override
        public FundraiserForStoryEdit createFromParcel(Parcel parcel) {
            return new FundraiserForStoryEdit(parcel);
        }

        @Override
        public FundraiserForStoryEdit[] newArray(int size) {
            return new FundraiserForStoryEdit[size];
        }
    };

    public final String charityId;
    /**
     * A Boolean rather than a boolean, so it has three states: true, false and null.
     */
    public final Boolean skipFundraiser;

    @JsonCreator
    public FundraiserForStoryEdit(@JsonProperty("charity_id") String charityId,
            @JsonProperty("skip_fundraiser") Boolean skipFundraiser) {
        this.charityId = charityId;
        this.skipFundraiser = skipFundraiser;
    }

    /**
     * The builder's fields go by other names: text becomes charityId and cleared becomes
     * skipFundraiser.
     */
    public FundraiserForStoryEdit(FundraiserForStoryEditBuilder builder) {
        this.charityId = builder.text;
        this.skipFundraiser = builder.cleared;
    }

    /**
     * The skip flag goes through readValue, matching writeValue, so a null flag is read back as
     * null instead of false.
     */
    public FundraiserForStoryEdit(Parcel parcel) {
        this.charityId = parcel.readString();
        this.skipFundraiser = (Boolean) parcel.readValue(FundraiserForStoryEdit.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the same two fields that hashCode folds in, so equal objects keep equal hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundraiserForStoryEdit)) {
            return false;
        }
        FundraiserForStoryEdit other = (FundraiserForStoryEdit) obj;
        return ArgumentChecks.equal(this.charityId, other.charityId)
                && ArgumentChecks.equal(this.skipFundraiser, other.skipFundraiser);
    }

    /**
     * Folds charityId, then skipFundraiser, into a seed of 1, in the order equals compares them.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.charityId);
        hash = ArgumentChecks.hash(hash, this.skipFundraiser);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.charityId);
        parcel.writeValue(this.skipFundraiser);
    }
}
