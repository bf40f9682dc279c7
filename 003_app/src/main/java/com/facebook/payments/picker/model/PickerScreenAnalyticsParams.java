/*
 * Holds three logging values, filled from a builder or a parcel, and writes them in the order the
 * Parcel constructor reads them: the step as a serializable, the session data as a nested
 * parcelable, the tag as a string.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AnalyticsParamsBuilder;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.PaymentMethodsPickerCreator;

/**
 * What a picker screen logs: the flow step, the logging session and the caller context tag.
 */
public final class PickerScreenAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(6);

    public final PaymentsFlowStep step;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final String callerContextTag;

    /**
     * Copies the builder's values without checks, so any of them may be null.
     */
    public PickerScreenAnalyticsParams(AnalyticsParamsBuilder builder) {
        this.step = builder.step;
        this.loggingSessionData = builder.loggingSessionData;
        this.callerContextTag = builder.callerContextTag;
    }

    public PickerScreenAnalyticsParams(Parcel parcel) {
        // The step goes through Java serialization, so its type must stay Serializable; a null
        // step reads back as null.
        this.step = (PaymentsFlowStep) parcel.readSerializable();
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.callerContextTag = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with the constructor: serializable, parcelable, string.
        parcel.writeSerializable(this.step);
        parcel.writeParcelable(this.loggingSessionData, flags);
        parcel.writeString(this.callerContextTag);
    }
}
