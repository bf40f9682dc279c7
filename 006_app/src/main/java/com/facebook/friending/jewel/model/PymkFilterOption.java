/*
 * Holds one filter choice as a name, a value and a numeric type, and carries it across a Parcel;
 * equality and hashing cover all three fields.
 */
package com.facebook.friending.jewel.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.VisibilityState2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape41S0000000_41;

public final class PymkFilterOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(3);
    public final String name;
    public final String value;
    public final Integer type;

    public int describeContents() {
        return 0;
    }

    public PymkFilterOption(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readString();
        // The int written by writeToParcel is used as an index into the array returned by
        // VisibilityState2.values(5), so the written value must fall inside that array.
        this.type = VisibilityState2.values(5)[parcel.readInt()];
    }

    /**
     * Write order must mirror the Parcel constructor: name, then value, then type as an int. A
     * null type throws on intValue here.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeInt(this.type.intValue());
    }

    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof PymkFilterOption)) {
            z = false;
        } else {
            PymkFilterOption pymkFilterOption = (PymkFilterOption) obj;
            z = false;
            if (ArgumentChecks.equal(this.name, pymkFilterOption.name) && ArgumentChecks.equal(this.value, pymkFilterOption.value) && this.type == pymkFilterOption.type) {
                z = true;
            }
        }
        if (!z) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = ArgumentChecks.hash(ArgumentChecks.hash(1, this.name), this.value);
        Integer num = this.type;
        // A null type adds -1 to the combined hash; for example, type 2 gives result * 31 + 2.
        return (result * 31) + (num == null ? -1 : num.intValue());
    }
}
