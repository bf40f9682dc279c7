package com.facebook.groupcommerce.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/** A category a group's sale posts are filed under: its id and the name shown for it. */
public final class GroupCommerceCategory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(4);
    public final String categoryId;
    public final String name;

    public GroupCommerceCategory(Parcel parcel) {
        this.categoryId = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.categoryId);
        parcel.writeString(this.name);
    }
}
