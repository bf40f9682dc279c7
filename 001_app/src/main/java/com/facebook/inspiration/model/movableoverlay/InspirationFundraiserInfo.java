/*
 * Holds a fundraiser sticker's name, numeric source type and title as an immutable value. It is
 * built from JSON or from a Parcel, and all three fields take part in equals and hashCode.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationFundraiserInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationFundraiserInfo> CREATOR = new Parcelable.Creator<InspirationFundraiserInfo>() {
        @Override
        public InspirationFundraiserInfo createFromParcel(Parcel parcel) {
            return new InspirationFundraiserInfo(parcel);
        }

        @Override
        public InspirationFundraiserInfo[] newArray(int size) {
            return new InspirationFundraiserInfo[size];
        }
    };

    public final String name;
    /** The kind of fundraiser sticker, as its version number. */
    public final Integer sourceType;
    public final String title;

    /**
     * sourceType is a boxed Integer, so Jackson leaves it null when source_type is missing or null
     * in the input.
     */
    @JsonCreator
    public InspirationFundraiserInfo(@JsonProperty("name") String name,
            @JsonProperty("source_type") Integer sourceType,
            @JsonProperty("title") String title) {
        this.name = name;
        this.sourceType = sourceType;
        this.title = title;
    }

    public InspirationFundraiserInfo(Parcel parcel) {
        this.name = parcel.readString();
        // readValue is used instead of readInt because the boxed value may be null, and readInt
        // has no way to represent null. This read must stay between the two strings.
        this.sourceType = (Integer) parcel.readValue(InspirationFundraiserInfo.class.getClassLoader());
        this.title = parcel.readString();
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
        if (!(obj instanceof InspirationFundraiserInfo)) {
            return false;
        }
        InspirationFundraiserInfo other = (InspirationFundraiserInfo) obj;
        // Two instances are equal only when name, sourceType and title all match; hashCode folds
        // in the same three fields in the same order.
        return ArgumentChecks.equal(this.name, other.name)
                && ArgumentChecks.equal(this.sourceType, other.sourceType)
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.name);
        hash = ArgumentChecks.hash(hash, this.sourceType);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        // writeValue keeps a null sourceType intact. The Parcel order is name, sourceType, title,
        // which is the order the constructor reads.
        parcel.writeValue(this.sourceType);
        parcel.writeString(this.title);
    }
}
