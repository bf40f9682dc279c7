/*
 * The value a phone number form submits: the number and its verified flag, taken from a FieldState
 * and passed on as a Parcelable.
 */
package com.facebook.payments.contactinfo.model;

import app.livingroom.FieldState;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class PhoneNumberContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(7);
    public final String phoneNumber;
    public final boolean verified;

    @Override
    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.phoneNumber);
        ParcelUtil.writeBoolean(parcel, this.verified);
    }

    /**
     * Reads the field state as it stands; a null number is kept as null.
     */
    public PhoneNumberContactInfoFormInput(FieldState fieldState) {
        this.phoneNumber = fieldState.phoneNumber;
        this.verified = fieldState.verified;
    }

    public PhoneNumberContactInfoFormInput(Parcel parcel) {
        this.phoneNumber = parcel.readString();
        this.verified = ParcelUtil.readBoolean(parcel);
    }
}
