/*
 * The name a name form submits, passed on as a Parcelable; it is never verified.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class NameContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(5);
    public final String name;

    @Override
    public final boolean isVerified() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }

    public NameContactInfoFormInput(Parcel parcel) {
        this.name = parcel.readString();
    }

    public NameContactInfoFormInput(String str) {
        this.name = str;
    }
}
