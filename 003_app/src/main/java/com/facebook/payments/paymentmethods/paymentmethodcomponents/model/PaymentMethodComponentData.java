/*
 * Pairs a payment method with a selection flag and carries the pair across a parcel, writing the
 * method as a generic value and the flag as an int.
 */
package com.facebook.payments.paymentmethods.paymentmethodcomponents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.PaymentMethod;

/**
 * One payment method row of a checkout's payment methods section, and whether the buyer picked it.
 */
public final class PaymentMethodComponentData implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodComponentData> CREATOR = new Parcelable.Creator<PaymentMethodComponentData>() {
        @Override
        public PaymentMethodComponentData createFromParcel(Parcel parcel) {
            return new PaymentMethodComponentData(parcel);
        }

        @Override
        public PaymentMethodComponentData[] newArray(int size) {
            return new PaymentMethodComponentData[size];
        }
    };

    public final PaymentMethod paymentMethod;
    public final boolean isSelected;

    public PaymentMethodComponentData(PaymentMethod paymentMethod, boolean isSelected) {
        this.paymentMethod = paymentMethod;
        this.isSelected = isSelected;
    }

    public PaymentMethodComponentData(Parcel parcel) {
        // readValue returns what writeValue stored, so the cast fails if a value of another type
        // was written; a null method reads back as null.
        this.paymentMethod = (PaymentMethod) parcel.readValue(PaymentMethodComponentData.class.getClassLoader());
        this.isSelected = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue throws if Parcel cannot write the method's runtime type.
        parcel.writeValue(this.paymentMethod);
        // Writes 1 for true and 0 for false; the constructor reads only 1 as true.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
