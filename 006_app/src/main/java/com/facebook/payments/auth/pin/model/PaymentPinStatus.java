package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * Whether the viewer's payment PIN is set and which protections it covers. No screen reads its fields yet, so the parcel carries none.
 */
public final class PaymentPinStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(2);

    public PaymentPinStatus(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
