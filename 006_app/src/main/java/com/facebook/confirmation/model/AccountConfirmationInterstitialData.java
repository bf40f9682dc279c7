/*
 * Pairs the interstitial type with the contact point being confirmed so both can cross a Parcel
 * together, type first and contact point second.
 */
package com.facebook.confirmation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

/**
 * The interstitial a confirmation is asked through and the contact point it asks about.
 */
public final class AccountConfirmationInterstitialData implements Parcelable {
    public static final Parcelable.Creator<AccountConfirmationInterstitialData> CREATOR = new Parcelable.Creator<AccountConfirmationInterstitialData>() {
        @Override
        public AccountConfirmationInterstitialData createFromParcel(Parcel parcel) {
            return new AccountConfirmationInterstitialData(parcel);
        }

        @Override
        public AccountConfirmationInterstitialData[] newArray(int size) {
            return new AccountConfirmationInterstitialData[size];
        }
    };

    public final AccountConfirmationInterstitialType type;
    public final Contactpoint contactpoint;

    public AccountConfirmationInterstitialData(AccountConfirmationInterstitialType type, Contactpoint contactpoint) {
        this.type = type;
        this.contactpoint = contactpoint;
    }

    public AccountConfirmationInterstitialData(Parcel parcel) {
        // The type travels as its enum name, which fromString maps back to a constant. It must be
        // read before the contact point because writeToParcel writes it first.
        this.type = AccountConfirmationInterstitialType.fromString(parcel.readString());
        this.contactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as a null string rather than calling name(), which would throw on
        // null.
        dest.writeString(this.type == null ? null : this.type.name());
        // Passing the flags on gives the contact point's own writeToParcel the same write context;
        // Parcel writes a null contact point as a null marker and reads it back as null.
        dest.writeParcelable(this.contactpoint, flags);
    }
}
