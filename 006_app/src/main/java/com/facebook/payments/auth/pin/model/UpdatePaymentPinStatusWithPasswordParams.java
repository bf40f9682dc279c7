package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * A request to change what the payment PIN protects, confirmed with the account password. No screen reads its fields yet, so the parcel carries none.
 */
public final class UpdatePaymentPinStatusWithPasswordParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(5);

    public UpdatePaymentPinStatusWithPasswordParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
