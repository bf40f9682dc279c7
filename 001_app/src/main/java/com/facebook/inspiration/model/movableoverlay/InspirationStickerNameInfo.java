/*
 * Holds a primary and a secondary name for a sticker as an immutable value built from JSON or from
 * a parcel, and compares by both names.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationStickerNameInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationStickerNameInfo> CREATOR = new Parcelable.Creator<InspirationStickerNameInfo>() {
        @Override
        public InspirationStickerNameInfo createFromParcel(Parcel parcel) {
            return new InspirationStickerNameInfo(parcel);
        }

        @Override
        public InspirationStickerNameInfo[] newArray(int size) {
            return new InspirationStickerNameInfo[size];
        }
    };

    public final String primaryName;
    public final String secondaryName;

    /**
     * Jackson fills the two names from primary_name and secondary_name. A missing key leaves that
     * name null.
     */
    @JsonCreator
    public InspirationStickerNameInfo(@JsonProperty("primary_name") String primaryName,
            @JsonProperty("secondary_name") String secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }

    /**
     * Reads the primary name and then the secondary one, the order writeToParcel uses.
     */
    public InspirationStickerNameInfo(Parcel parcel) {
        this.primaryName = parcel.readString();
        this.secondaryName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal when both names match under ArgumentChecks.equal. The class is final, so the
     * instanceof check admits only this exact type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationStickerNameInfo)) {
            return false;
        }
        InspirationStickerNameInfo other = (InspirationStickerNameInfo) obj;
        return ArgumentChecks.equal(this.primaryName, other.primaryName)
                && ArgumentChecks.equal(this.secondaryName, other.secondaryName);
    }

    /**
     * Starts at 1 and folds in the primary name and then the secondary name, the fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.primaryName);
        hash = ArgumentChecks.hash(hash, this.secondaryName);
        return hash;
    }

    /**
     * Writes the primary name first and then the secondary one, matching the parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.primaryName);
        parcel.writeString(this.secondaryName);
    }
}
