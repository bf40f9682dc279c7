/*
 * Groups what a card form logs with, built from a CardFormAnalyticsParamsBuilder or read from a
 * Parcel. The parcel holds sourceTag, the nested session data, the flow step's name and loggingId
 * in that order, and the Parcel constructor must read them in the same order.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CardFormAnalyticsParamsBuilder;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * What a card form logs its steps with: the payments session, the step of the flow it is in, and
 * where the form was opened from.
 */
public final class CardFormAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(7);

    public final String sourceTag;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public final PaymentsFlowStep paymentsFlowStep;
    public final String loggingId;

    /**
     * The builder calls the step flowStep; every value is copied without defaults, so any of them
     * may be null.
     */
    public CardFormAnalyticsParams(CardFormAnalyticsParamsBuilder builder) {
        this.sourceTag = builder.sourceTag;
        this.paymentsLoggingSessionData = builder.paymentsLoggingSessionData;
        this.paymentsFlowStep = builder.flowStep;
        this.loggingId = builder.loggingId;
    }

    public CardFormAnalyticsParams(Parcel parcel) {
        this.sourceTag = parcel.readString();
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        String step = parcel.readString();
        // A null step is written as a null string, so it is checked before valueOf, which would
        // throw on null; a parcel written with no step gives a null field.
        this.paymentsFlowStep = step == null ? null : PaymentsFlowStep.valueOf(step);
        this.loggingId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sourceTag);
        parcel.writeParcelable(this.paymentsLoggingSessionData, flags);
        parcel.writeString(this.paymentsFlowStep == null ? null : this.paymentsFlowStep.name());
        parcel.writeString(this.loggingId);
    }
}
