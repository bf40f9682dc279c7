/*
 * Carries a simple screen's launch settings as five private immutable fields that are filled only
 * from a parcel and read through getters. Three fields are Parcelables and two go through Java
 * serialization, and the Parcel constructor reads them in the same order writeToParcel writes
 * them.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * The launch settings of a simple payments screen: what it is for, how it looks, the flow step it
 * logs as, and the extra data its kind of screen shows.
 */
public final class PaymentsSimpleScreenParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(5);

    private final PaymentItemType paymentItemType;
    private final PaymentsDecoratorParams paymentsDecoratorParams;
    private final PaymentsFlowStep paymentsFlowStep;
    private final PaymentsLoggingSessionData paymentsLoggingSessionData;
    /**
     * Typed as any Parcelable: writeParcelable records the concrete class, so the extra data comes
     * back as whatever kind was written, or null.
     */
    private final Parcelable simpleScreenExtraData;

    public PaymentsSimpleScreenParams(Parcel parcel) {
        // Order: item type, decorator params, flow step, logging data, extra data; writeToParcel
        // must keep this same order.
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.paymentsFlowStep = (PaymentsFlowStep) parcel.readSerializable();
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        // The concrete extra data class is looked up through this class's loader, so it must be
        // visible to that loader.
        this.simpleScreenExtraData = parcel.readParcelable(PaymentsSimpleScreenParams.class.getClassLoader());
    }

    public PaymentItemType getPaymentItemType() {
        return this.paymentItemType;
    }

    public PaymentsDecoratorParams getPaymentsDecoratorParams() {
        return this.paymentsDecoratorParams;
    }

    public PaymentsFlowStep getPaymentsFlowStep() {
        return this.paymentsFlowStep;
    }

    public PaymentsLoggingSessionData getPaymentsLoggingSessionData() {
        return this.paymentsLoggingSessionData;
    }

    public Parcelable getSimpleScreenExtraData() {
        return this.simpleScreenExtraData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
        parcel.writeSerializable(this.paymentsFlowStep);
        parcel.writeParcelable(this.paymentsLoggingSessionData, flags);
        parcel.writeParcelable(this.simpleScreenExtraData, flags);
    }
}
