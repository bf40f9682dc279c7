/*
 * Carries whether the payment method section is required and the list of methods it offers. Both
 * are parcelled as a 1/0 flag followed by a typed list.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import com.facebook.redex.PCreatorEBaseShapeCheckoutComponents;

/**
 * The payment method section of a checkout; a required one must have a method picked.
 */
public final class PaymentCredentialsScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutComponents(9);

    public final boolean required;
    /** The payment methods the screen offers, one marked selected. */
    public final ImmutableList<PaymentMethodComponentData> paymentMethods;

    public PaymentCredentialsScreenComponent(Parcel parcel) {
        // Any non-zero int reads as true, while writeToParcel only writes 1 or 0.
        this.required = parcel.readInt() != 0;
        ArrayList<PaymentMethodComponentData> methods = new ArrayList<>();
        // A typed list holds no class names, so it is read with PaymentMethodComponentData's
        // CREATOR and must match writeTypedList in writeToParcel. The list read here is then
        // copied into an immutable one, keeping its order.
        parcel.readTypedList(methods, PaymentMethodComponentData.CREATOR);
        this.paymentMethods = ImmutableList.copyOf(methods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.required ? 1 : 0);
        parcel.writeTypedList(this.paymentMethods);
    }
}
