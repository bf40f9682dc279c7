package com.facebook.payments.auth.pin.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * A request for a nonce that lets a fingerprint stand in for the payment PIN. No screen reads its fields yet, so the parcel carries none.
 */
public final class CreateFingerprintNonceParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(7);

    public CreateFingerprintNonceParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
