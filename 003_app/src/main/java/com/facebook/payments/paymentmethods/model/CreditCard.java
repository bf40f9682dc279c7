/*
 * Holds a saved card's details, filled from a builder or a parcel, and writes them out in the
 * order the Parcel constructor reads them: four strings, the card type as its enum name, then the
 * billing address as a nested parcelable.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CreditCardBuilder;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved credit card: its credential id, expiry, last four digits, type and billing address.
 */
public final class CreditCard implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(9);

    public final String credentialId;
    public final String expiryMonth;
    public final String expiryYear;
    public final String lastFourDigits;
    public final FbPaymentCardType cardType;
    public final BillingAddress billingAddress;

    public CreditCard(CreditCardBuilder builder) {
        this.credentialId = builder.credentialId;
        this.expiryMonth = builder.expiryMonth;
        this.expiryYear = builder.expiryYear;
        this.lastFourDigits = builder.lastFourDigits;
        this.cardType = builder.cardType;
        this.billingAddress = builder.billingAddress;
    }

    public CreditCard(Parcel parcel) {
        this.credentialId = parcel.readString();
        this.expiryMonth = parcel.readString();
        this.expiryYear = parcel.readString();
        this.lastFourDigits = parcel.readString();
        String type = parcel.readString();
        // A null string stands for a null type; valueOf throws IllegalArgumentException on a
        // string that matches no constant, e.g. "visa" instead of "VISA".
        this.cardType = type == null ? null : FbPaymentCardType.valueOf(type);
        // A null address is written as null and reads back as null.
        this.billingAddress = (BillingAddress) parcel.readParcelable(BillingAddress.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.credentialId);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.expiryYear);
        dest.writeString(this.lastFourDigits);
        // Writes the constant's name, not mAssociation, so valueOf on read gets the same constant
        // back: VISA goes out as "VISA".
        dest.writeString(this.cardType == null ? null : this.cardType.name());
        dest.writeParcelable(this.billingAddress, flags);
    }
}
