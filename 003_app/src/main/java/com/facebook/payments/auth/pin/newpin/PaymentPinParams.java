/*
 * Set of PIN-screen settings held in final fields, made from a PaymentPinParamsBuilder or read
 * from a Parcel, and turned back into a builder by toBuilder so a caller can copy it with some
 * fields changed. Only the builder constructor substitutes a default for a null decoratorParams;
 * the Parcel constructor keeps whatever was written. writeToParcel and the Parcel constructor must
 * handle all thirteen fields in the same order and with the same read and write kinds, since
 * Parcel decoding is positional.
 */
package com.facebook.payments.auth.pin.newpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PaymentPinParamsBuilder;
import app.livingroom.PinFlowAction;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PaymentPinParcelCreator;

/**
 * What a payment PIN screen runs: the action, the PIN it works on, where its result goes and how
 * it looks and logs.
 */
public final class PaymentPinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(6);

    public final PinFlowAction action;
    public final PaymentPin pin;
    public final PaymentsLoggingSessionData sessionData;
    public final PaymentItemType itemType;
    public final Intent intent;
    public final PaymentsDecoratorParams decoratorParams;
    public final PaymentPinProtectionsParams protectionsParams;
    public final Bundle extras;
    public final String title;
    public final String pinFlow;
    public final String entryPoint;
    public final boolean skipLinkEnabled;
    public final boolean showTitleBar;

    public PaymentPinParams(PaymentPinParamsBuilder builder) {
        this.action = builder.action;
        this.pin = builder.pin;
        this.sessionData = builder.sessionData;
        this.itemType = builder.itemType;
        this.intent = builder.intent;
        // Example: a builder whose decoratorParams is null gives params holding
        // PaymentsDecoratorParams.createDefault(), while a non-null value is kept as given.
        this.decoratorParams = builder.decoratorParams == null ? PaymentsDecoratorParams.createDefault() : builder.decoratorParams;
        this.protectionsParams = builder.protectionsParams;
        this.extras = builder.extras;
        this.title = builder.title;
        this.pinFlow = builder.pinFlow;
        this.entryPoint = builder.entryPoint;
        this.skipLinkEnabled = builder.skipLinkEnabled;
        this.showTitleBar = builder.showTitleBar;
    }

    public PaymentPinParams(Parcel parcel) {
        // One loader serves every nested Parcelable and the Bundle, so types such as PaymentPin
        // can be found when reading.
        ClassLoader loader = getClass().getClassLoader();
        // Read order and kinds mirror writeToParcel exactly: a Serializable, then Parcelables, the
        // Bundle, the strings and two ints.
        this.action = (PinFlowAction) parcel.readSerializable();
        this.pin = (PaymentPin) parcel.readParcelable(loader);
        this.sessionData = (PaymentsLoggingSessionData) parcel.readParcelable(loader);
        this.itemType = (PaymentItemType) parcel.readSerializable();
        this.intent = (Intent) parcel.readParcelable(loader);
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(loader);
        this.protectionsParams = (PaymentPinProtectionsParams) parcel.readParcelable(loader);
        // This is null when a null Bundle was written, so extras may be null.
        this.extras = parcel.readBundle(loader);
        this.title = parcel.readString();
        this.pinFlow = parcel.readString();
        this.entryPoint = parcel.readString();
        this.skipLinkEnabled = parcel.readInt() != 0;
        this.showTitleBar = parcel.readInt() != 0;
    }

    public final PaymentPinParamsBuilder toBuilder() {
        // action goes through the builder's constructor and the rest are copied field by field; a
        // field added to this class must be copied here too, or copies drop it.
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(this.action);
        builder.pin = this.pin;
        builder.sessionData = this.sessionData;
        builder.itemType = this.itemType;
        builder.intent = this.intent;
        builder.decoratorParams = this.decoratorParams;
        builder.protectionsParams = this.protectionsParams;
        // Objects such as extras and intent are shared with the copy by reference, not cloned.
        builder.extras = this.extras;
        builder.title = this.title;
        builder.pinFlow = this.pinFlow;
        builder.entryPoint = this.entryPoint;
        builder.skipLinkEnabled = this.skipLinkEnabled;
        builder.showTitleBar = this.showTitleBar;
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Change this order only together with the Parcel constructor.
        parcel.writeSerializable(this.action);
        parcel.writeParcelable(this.pin, flags);
        parcel.writeParcelable(this.sessionData, flags);
        parcel.writeSerializable(this.itemType);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeParcelable(this.decoratorParams, flags);
        parcel.writeParcelable(this.protectionsParams, flags);
        parcel.writeBundle(this.extras);
        parcel.writeString(this.title);
        parcel.writeString(this.pinFlow);
        parcel.writeString(this.entryPoint);
        parcel.writeInt(this.skipLinkEnabled ? 1 : 0);
        parcel.writeInt(this.showTitleBar ? 1 : 0);
    }
}
