package com.facebook.payments.auth.pin.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * A request to check a fingerprint nonce. No screen reads its fields yet, so the parcel carries none.
 */
public final class VerifyFingerprintNonceParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(9);

    public VerifyFingerprintNonceParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
