/*
 * An email contact entry, built from a builder or restored from a parcel. Its fixed type EMAIL
 * means it only fits form params whose style is ContactInfoFormStyle.EMAIL.
 */
package com.facebook.payments.contactinfo.model;

import app.livingroom.EmailContactInfoBuilder;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.base.Preconditions;

public final class EmailContactInfo implements ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(1);
    private String id;
    /**
     * Public and mutable, unlike id and verified. getDisplayValue and toString read it directly,
     * so a null here makes toString return null.
     */
    public String displayValue;
    private boolean verified;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.EMAIL;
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
        ParcelUtil.writeBoolean(parcel, this.verified);
    }

    /**
     * Requires a non-null id and throws NullPointerException otherwise; the display value and flag
     * are taken unchecked.
     */
    public EmailContactInfo(EmailContactInfoBuilder emailContactInfoBuilder) {
        String str = emailContactInfoBuilder.id;
        Preconditions.checkNotNull(str);
        this.id = str;
        this.displayValue = emailContactInfoBuilder.displayValue;
        this.verified = emailContactInfoBuilder.verified;
    }

    /**
     * Performs no id check, so a parcel holding a null id yields an entry whose getId returns
     * null.
     */
    public EmailContactInfo(Parcel parcel) {
        this.id = parcel.readString();
        this.displayValue = parcel.readString();
        this.verified = ParcelUtil.readBoolean(parcel);
    }
}
