/*
 * Carries eight strings about a bank redirect across a parcel; the only constructor reads from a
 * parcel, so instances are built only by unparcelling.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The bank page a payment is sent through: where to go and how, and where the bank returns to on
 * success or dismissal.
 */
public final class SendPaymentBankDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(8);

    public final String code;
    public final String data;
    public final String failureDismissUrl;
    public final String httpMethod;
    public final String image;
    public final String name;
    public final String redirectUrl;
    public final String successDismissUrl;

    /**
     * Each readString returns null where null was written, so any of these fields may be null.
     */
    public SendPaymentBankDetails(Parcel parcel) {
        this.code = parcel.readString();
        this.data = parcel.readString();
        this.failureDismissUrl = parcel.readString();
        this.httpMethod = parcel.readString();
        this.image = parcel.readString();
        this.name = parcel.readString();
        this.redirectUrl = parcel.readString();
        this.successDismissUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the constructor's reads; since every field is a string, a
        // swap would not fail but would land one value in another field, e.g. redirectUrl in name.
        parcel.writeString(this.code);
        parcel.writeString(this.data);
        parcel.writeString(this.failureDismissUrl);
        parcel.writeString(this.httpMethod);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.redirectUrl);
        parcel.writeString(this.successDismissUrl);
    }
}
