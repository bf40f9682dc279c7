/*
 * A name and value pair that can cross process or activity boundaries as a parcel; writeToParcel
 * writes only these two strings, so anything that rebuilds one from a parcel must read the same
 * two strings in the same order.
 */
package com.facebook.fbavatar.framework.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/** A filter over an avatar category's choices: a name and the value it keeps. */
public final class CategoryFilter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(7);
    public final String name;
    public final String value;

    public CategoryFilter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Name goes first and value second; either may be null, since Parcel.writeString accepts
        // null.
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }
}
