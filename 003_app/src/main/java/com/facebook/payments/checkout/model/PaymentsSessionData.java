/*
 * Holds a payment session id and token, built here only from a Parcel. writeToParcel writes the id
 * before the token to match that read.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;

/**
 * The server's payment session of a checkout: its id and the token that authorizes charging in it.
 */
public final class PaymentsSessionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(1);

    public final String paymentSessionId;
    public final String paymentSessionToken;

    public PaymentsSessionData(Parcel parcel) {
        // Either string may be null, since a null written by writeString reads back as null.
        this.paymentSessionId = parcel.readString();
        this.paymentSessionToken = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.paymentSessionId);
        parcel.writeString(this.paymentSessionToken);
    }
}
