/*
 * Wraps one offer id, built by Jackson from the JSON key offer_id or read back from a Parcel. The
 * id is the only value written to and read from the parcel. It is also the only field that
 * equality and hashing look at, both through ArgumentChecks helpers.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerOfferData implements Parcelable {

    public static final Parcelable.Creator<ComposerOfferData> CREATOR = new Parcelable.Creator<ComposerOfferData>() {
        @Override
        public ComposerOfferData createFromParcel(Parcel parcel) {
            return new ComposerOfferData(parcel);
        }

        @Override
        public ComposerOfferData[] newArray(int size) {
            return new ComposerOfferData[size];
        }
    };

    public final String offerId;

    @JsonCreator
    public ComposerOfferData(@JsonProperty("offer_id") String offerId) {
        this.offerId = offerId;
    }

    public ComposerOfferData(Parcel parcel) {
        // Reads the single string that writeToParcel writes; a null id written there reads back as
        // null.
        this.offerId = parcel.readString();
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
        if (!(obj instanceof ComposerOfferData)) {
            return false;
        }
        ComposerOfferData other = (ComposerOfferData) obj;
        return ArgumentChecks.equal(this.offerId, other.offerId);
    }

    @Override
    public final int hashCode() {
        // Starts from a seed of 1 and folds in the id, so equal ids give equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.offerId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.offerId);
    }
}
