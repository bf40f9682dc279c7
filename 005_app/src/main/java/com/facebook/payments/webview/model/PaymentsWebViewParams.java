package com.facebook.payments.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * What a payments web view is opened with. No screen reads its fields yet, so the parcel carries none.
 */
public final class PaymentsWebViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(7);

    public PaymentsWebViewParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
