package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * A request to change what the payment PIN protects. No screen reads its fields yet, so the parcel carries none.
 */
public final class UpdatePaymentPinStatusParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(4);

    public UpdatePaymentPinStatusParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
