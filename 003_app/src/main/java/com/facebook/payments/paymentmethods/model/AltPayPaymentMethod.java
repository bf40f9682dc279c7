/*
 * Rebuilds a saved alternative payment method from a Parcel and writes it back in the same layout:
 * payment type, payment code, then the fee amount as a nested CurrencyAmount.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved alternative (non-card) payment method.
 */
public final class AltPayPaymentMethod implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(3);

    public final AltPayInfo altPayInfo;
    /** What paying this way costs on top; null when it costs nothing more. */
    public final AltPayFee altPayFee;

    public AltPayPaymentMethod(Parcel parcel) {
        // Java evaluates the arguments left to right, so the first string read is the payment type
        // and the second is the code.
        this.altPayInfo = new AltPayInfo(parcel.readString(), parcel.readString());
        CurrencyAmount fee = (CurrencyAmount) parcel.readParcelable(CurrencyAmount.class.getClassLoader());
        this.altPayFee = fee == null ? null : new AltPayFee(fee);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altPayInfo.paymentType);
        dest.writeString(this.altPayInfo.paymentCode);
        // A missing fee is written as a null Parcelable, which readParcelable returns as null and
        // the constructor keeps as no fee.
        dest.writeParcelable(this.altPayFee == null ? null : this.altPayFee.amount, flags);
    }
}
