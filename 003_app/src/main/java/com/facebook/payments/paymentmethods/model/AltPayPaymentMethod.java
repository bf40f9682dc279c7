package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved alternative (non-card) payment method.
 */
public final class AltPayPaymentMethod implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(3);

    public final AltPayInfo altPayInfo;

    public AltPayPaymentMethod(Parcel parcel) {
        this.altPayInfo = new AltPayInfo(parcel.readString(), parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altPayInfo.paymentType);
        dest.writeString(this.altPayInfo.paymentCode);
    }
}
