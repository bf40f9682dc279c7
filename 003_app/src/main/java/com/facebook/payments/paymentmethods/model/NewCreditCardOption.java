package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The "add a new card" choice of a payment method picker, with the title it is shown under.
 */
public final class NewCreditCardOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(1);

    public final String title;

    public NewCreditCardOption(String title) {
        this.title = title;
    }

    public NewCreditCardOption(Parcel parcel) {
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
    }
}
