/*
 * Wraps the logging session a checkout's analytics are filed under, either taken from a builder or
 * rebuilt from a parcel.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutAnalyticsParamsBuilder;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;

/**
 * The logging session a checkout's analytics events are filed under.
 */
public final class CheckoutAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(1);

    public final PaymentsLoggingSessionData loggingSessionData;
    /** The same session under the name the checkout navigation reads it by. */
    public final PaymentsLoggingSessionData sessionData;

    public CheckoutAnalyticsParams(CheckoutAnalyticsParamsBuilder builder) {
        this.loggingSessionData = builder.loggingSessionData;
        // Both fields always refer to the same session object; only loggingSessionData is
        // parcelled, and the parcel constructor re-links sessionData to it.
        this.sessionData = this.loggingSessionData;
    }

    public CheckoutAnalyticsParams(Parcel parcel) {
        // Reads back null if a null session was written.
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.sessionData = this.loggingSessionData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A single reference is written; writing sessionData too would need a matching read in the
        // parcel constructor.
        parcel.writeParcelable(this.loggingSessionData, flags);
    }
}
