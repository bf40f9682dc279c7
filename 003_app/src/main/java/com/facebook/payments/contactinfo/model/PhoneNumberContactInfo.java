/*
 * A phone number contact entry holding an id, a display text, a raw value and a verified flag. It
 * reports type PHONE_NUMBER, so it only fits form params whose style is
 * ContactInfoFormStyle.PHONE_NUMBER. It is built from a builder, which must supply an id, or
 * restored from a parcel.
 */
package com.facebook.payments.contactinfo.model;

import app.livingroom.ParcelUtil;
import app.livingroom.PhoneNumberContactInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.base.Preconditions;

public final class PhoneNumberContactInfo implements ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(6);
    private String id;
    public String displayValue;
    /**
     * Stored and parcelled next to displayValue but not exposed through ContactInfo; only the
     * parcel round trip carries it.
     */
    private String rawValue;
    private boolean verified;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.PHONE_NUMBER;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getDisplayValue() {
        return this.displayValue;
    }

    @Override
    public final boolean isVerified() {
        return this.verified;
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
        parcel.writeString(this.id);
        parcel.writeString(this.displayValue);
        parcel.writeString(this.rawValue);
        ParcelUtil.writeBoolean(parcel, this.verified);
    }

    /**
     * Throws NullPointerException on a missing id; the other builder fields, including a null raw
     * value, pass unchecked.
     */
    public PhoneNumberContactInfo(PhoneNumberContactInfoBuilder phoneNumberContactInfoBuilder) {
        String str = phoneNumberContactInfoBuilder.id;
        Preconditions.checkNotNull(str);
        this.id = str;
        this.displayValue = phoneNumberContactInfoBuilder.displayValue;
        this.rawValue = phoneNumberContactInfoBuilder.rawValue;
        this.verified = phoneNumberContactInfoBuilder.verified;
    }

    /**
     * No id check here, so the non-null id rule holds only for instances built through the
     * builder.
     */
    public PhoneNumberContactInfo(Parcel parcel) {
        this.id = parcel.readString();
        this.displayValue = parcel.readString();
        this.rawValue = parcel.readString();
        this.verified = ParcelUtil.readBoolean(parcel);
    }
}
