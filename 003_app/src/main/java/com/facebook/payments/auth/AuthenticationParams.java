/*
 * Pair of final fields that survives a Parcel round trip: sessionData is written as a Parcelable
 * and flowData as a Serializable, and the Parcel constructor reads them back in that same order.
 */
package com.facebook.payments.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/**
 * What a payments authentication screen logs under: the flow's session and the kind of item paid for.
 */
public final class AuthenticationParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(7);

    public final PaymentsLoggingSessionData sessionData;
    public final PaymentItemType flowData;

    public AuthenticationParams(PaymentsLoggingSessionData sessionData, PaymentItemType flowData) {
        this.sessionData = sessionData;
        this.flowData = flowData;
    }

    public AuthenticationParams(Parcel parcel) {
        // Must be read first to match writeToParcel; swapping the order on either side misreads
        // both fields.
        this.sessionData = (PaymentsLoggingSessionData) parcel.readParcelable(getClass().getClassLoader());
        // A null flowData written by writeSerializable comes back as null.
        this.flowData = (PaymentItemType) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.sessionData, flags);
        parcel.writeSerializable(this.flowData);
    }
}
