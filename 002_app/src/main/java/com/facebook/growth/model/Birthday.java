/*
 * Holds a year, month and day as plain ints and carries them across a Parcel. The Parcel
 * constructor reads the three ints in the order writeToParcel writes them (year, month, day), so
 * reordering either side swaps the values.
 */
package com.facebook.growth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

/** A birthday as the sign-up form takes it; month 1 to 12. */
public final class Birthday implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(0);

    public final int year;
    public final int month;
    public final int day;

    /**
     * No range check: any ints are kept as given, so a month of 0 or 13 passes through unchanged.
     */
    public Birthday(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public Birthday(Parcel parcel) {
        this.year = parcel.readInt();
        this.month = parcel.readInt();
        this.day = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeInt(this.day);
    }
}
