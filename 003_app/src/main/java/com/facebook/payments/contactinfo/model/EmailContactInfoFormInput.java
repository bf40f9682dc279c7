/*
 * The value an email form submits: the address and its verified flag, taken from a ValidationState
 * and passed on as a Parcelable.
 */
package com.facebook.payments.contactinfo.model;

import app.livingroom.ParcelUtil;
import app.livingroom.ValidationState;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class EmailContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(2);
    public final String email;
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
        parcel.writeString(this.email);
        ParcelUtil.writeBoolean(parcel, this.verified);
    }

    /**
     * Takes the fields from the validation state as they stand, with no checks.
     */
    public EmailContactInfoFormInput(ValidationState validationState) {
        this.email = validationState.email;
        this.verified = validationState.verified;
    }

    public EmailContactInfoFormInput(Parcel parcel) {
        this.email = parcel.readString();
        this.verified = ParcelUtil.readBoolean(parcel);
    }
}
