/*
 * Holds three strings, the page name, the ad name and the daily budget. The daily budget is kept
 * as text, not as a number. All three cross a parcel in that fixed order. The parcel constructor
 * is the only way to build one.
 */
package com.facebook.adinterfaces.dynamicdescriptor.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** The ad a dynamic descriptor flow confirms: its page, its name and its daily budget. */
public final class DynamicDescriptorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(9);

    public final String pageName;
    public final String adName;
    public final String dailyBudget;

    public DynamicDescriptorParams(Parcel parcel) {
        this.pageName = parcel.readString();
        this.adName = parcel.readString();
        this.dailyBudget = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must mirror the reads in the parcel constructor. A null string
        // round-trips as null.
        parcel.writeString(this.pageName);
        parcel.writeString(this.adName);
        parcel.writeString(this.dailyBudget);
    }
}
