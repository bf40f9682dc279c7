/*
 * Bundles the PIN settings screen's inputs so they survive being passed in a parcel. Values come
 * either from a builder or from a parcel. writeToParcel writes the decorator params, the PIN flag
 * and the extra bundle in that order. The Parcel constructor must read them back in the same
 * order, since a parcel holds no field names.
 */
package com.facebook.payments.auth.settings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PinSettingsParamsBuilder;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PCreatorEBaseShape68S0000000_68;

/**
 * What the payment PIN settings screen shows: its decoration, whether a PIN is set, and the extra
 * params its caller passes through.
 */
public final class PaymentPinSettingsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape68S0000000_68(0);
    public final PaymentsDecoratorParams decoratorParams;
    public final boolean isPinEnabled;
    public final Bundle extraParams;

    public PaymentPinSettingsParams(PinSettingsParamsBuilder builder) {
        this.decoratorParams = builder.decoratorParams;
        this.isPinEnabled = builder.isPinEnabled;
        this.extraParams = builder.extraParams;
    }

    public PaymentPinSettingsParams(Parcel parcel) {
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        // The flag travels as an int: writeToParcel sends 1 for true and 0 for false, and any
        // non-zero value reads back as true.
        this.isPinEnabled = parcel.readInt() != 0;
        this.extraParams = parcel.readBundle(PaymentPinSettingsParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.decoratorParams, flags);
        parcel.writeInt(this.isPinEnabled ? 1 : 0);
        parcel.writeBundle(this.extraParams);
    }
}
