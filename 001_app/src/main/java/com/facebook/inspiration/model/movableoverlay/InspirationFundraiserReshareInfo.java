/*
 * Holds a single name for a reshared fundraiser as an immutable value, built from JSON or from a
 * Parcel. Equality, the hash and the Parcel contents all depend on that one string and nothing
 * else.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationFundraiserReshareInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationFundraiserReshareInfo> CREATOR = new Parcelable.Creator<InspirationFundraiserReshareInfo>() {
        @Override
        public InspirationFundraiserReshareInfo createFromParcel(Parcel parcel) {
            return new InspirationFundraiserReshareInfo(parcel);
        }

        @Override
        public InspirationFundraiserReshareInfo[] newArray(int size) {
            return new InspirationFundraiserReshareInfo[size];
        }
    };

    public final String name;

    @JsonCreator
    public InspirationFundraiserReshareInfo(@JsonProperty("name") String name) {
        // The name is stored as given, with no null or empty check.
        this.name = name;
    }

    public InspirationFundraiserReshareInfo(Parcel parcel) {
        this.name = parcel.readString();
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
        if (!(obj instanceof InspirationFundraiserReshareInfo)) {
            return false;
        }
        InspirationFundraiserReshareInfo other = (InspirationFundraiserReshareInfo) obj;
        return ArgumentChecks.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // The hash starts at 1 and folds in only the name, which keeps it consistent with equals.
        hash = ArgumentChecks.hash(hash, this.name);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only this one string is written, and the Parcel constructor reads back exactly one
        // string.
        parcel.writeString(this.name);
    }
}
