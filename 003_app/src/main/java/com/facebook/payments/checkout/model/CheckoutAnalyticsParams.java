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

    public CheckoutAnalyticsParams(CheckoutAnalyticsParamsBuilder builder) {
        this.loggingSessionData = builder.loggingSessionData;
    }

    public CheckoutAnalyticsParams(Parcel parcel) {
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.loggingSessionData, flags);
    }
}
