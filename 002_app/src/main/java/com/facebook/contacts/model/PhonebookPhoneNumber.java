package com.facebook.contacts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape27S0000000_27;

public final class PhonebookPhoneNumber implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape27S0000000_27(4);

    // Parcel form carries no fields: no file here gives its fields.
    public PhonebookPhoneNumber(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
