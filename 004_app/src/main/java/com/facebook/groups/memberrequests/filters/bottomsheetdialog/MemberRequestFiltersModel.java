/*
 * A filter key paired with a list of string values that can be written to and read from a Parcel.
 * writeToParcel writes the key and then the values, and the Parcel constructor reads them in that
 * order.
 */
package com.facebook.groups.memberrequests.filters.bottomsheetdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

import java.util.ArrayList;
import java.util.List;

public final class MemberRequestFiltersModel implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator CREATOR = new PCreatorEBaseShape44S0000000_44(5);
    public String filterKey;
    public List values = new ArrayList();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.filterKey);
        parcel.writeStringList(this.values);
    }

    public MemberRequestFiltersModel() {
    }

    public MemberRequestFiltersModel(Parcel parcel) {
        this.filterKey = parcel.readString();
        // readStringList fills the list already created by the field initializer, so that
        // initializer must stay.
        parcel.readStringList(this.values);
    }

    public MemberRequestFiltersModel(String str, List list) {
        this.filterKey = str;
        // The caller's list replaces the default empty list, and it is kept as given.
        this.values = list;
    }
}
