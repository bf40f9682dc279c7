/*
 * Wraps an immutable list of PymkFilterOption entries and carries it across a Parcel as a count
 * followed by each option; equality and hashing delegate to the list.
 */
package com.facebook.friending.jewel.model;

import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape41S0000000_41;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PymkFilterSelection implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(4);
    public final ImmutableList<PymkFilterOption> options;

    public int describeContents() {
        return 0;
    }

    public PymkFilterSelection(Parcel parcel) {
        // The count written first sizes the array, and zero yields an empty list.
        // ImmutableList.copyOf throws NullPointerException if any entry read back is null.
        int readInt = parcel.readInt();
        PymkFilterOption[] pymkFilterOptionArr = new PymkFilterOption[readInt];
        for (int i = 0; i < readInt; i++) {
            pymkFilterOptionArr[i] = (PymkFilterOption) parcel.readParcelable(PymkFilterOption.class.getClassLoader());
        }
        this.options = ImmutableList.copyOf(pymkFilterOptionArr);
    }

    /**
     * The size is written before the options so the reading constructor knows how many to read;
     * the flags argument is passed through unchanged to each option.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.options.size());
        Iterator<PymkFilterOption> it = this.options.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), i);
        }
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PymkFilterSelection) && ArgumentChecks.equal(this.options, ((PymkFilterSelection) obj).options)) {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return ArgumentChecks.hash(1, this.options);
    }
}
