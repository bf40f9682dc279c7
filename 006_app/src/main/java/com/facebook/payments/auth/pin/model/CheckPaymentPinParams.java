package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** Params of a payment PIN check; nothing reads any part of them yet, so they parcel nothing. */
public final class CheckPaymentPinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(8);

    public CheckPaymentPinParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
