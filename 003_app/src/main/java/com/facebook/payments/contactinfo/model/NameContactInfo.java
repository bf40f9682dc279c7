/*
 * A name contact entry holding just the name. It reports type NAME, never counts as verified, and
 * gives every instance the same id, the string "0".
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class NameContactInfo implements ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(4);
    public String name;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.NAME;
    }

    @Override
    public final String getId() {
        return "0";
    }

    @Override
    public final String getDisplayValue() {
        return this.name;
    }

    @Override
    public final boolean isVerified() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return getDisplayValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }

    public NameContactInfo(Parcel parcel) {
        this.name = parcel.readString();
    }

    public NameContactInfo(String str) {
        this.name = str;
    }
}
