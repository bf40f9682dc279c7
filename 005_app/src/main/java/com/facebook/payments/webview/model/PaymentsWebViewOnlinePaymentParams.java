package com.facebook.payments.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * What a payments web view needs for an online payment. No screen reads its fields yet, so the parcel carries none.
 */
public final class PaymentsWebViewOnlinePaymentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(6);

    public PaymentsWebViewOnlinePaymentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
