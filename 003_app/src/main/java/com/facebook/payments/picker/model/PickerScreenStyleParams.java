/*
 * Wraps one decorator params object so it can travel in a parcel, taken from a builder or read
 * from a parcel.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PickerScreenStyleBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PaymentMethodsPickerCreator;

/**
 * The look of a picker screen: its payments decorator.
 */
public final class PickerScreenStyleParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(8);

    public final PaymentsDecoratorParams decoratorParams;

    /**
     * Takes the builder's decorator params as is, null included.
     */
    public PickerScreenStyleParams(PickerScreenStyleBuilder builder) {
        this.decoratorParams = builder.decoratorParams;
    }

    public PickerScreenStyleParams(Parcel parcel) {
        // A null written by writeToParcel reads back as null; the class loader lets the nested
        // class be found.
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.decoratorParams, flags);
    }
}
