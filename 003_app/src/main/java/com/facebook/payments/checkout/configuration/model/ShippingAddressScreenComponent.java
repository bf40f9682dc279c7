package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutExtras;

/**
 * The shipping address section of a checkout; a required one must have an address picked.
 */
public final class ShippingAddressScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutExtras(0);

    public final boolean required;

    public ShippingAddressScreenComponent(Parcel parcel) {
        this.required = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.required ? 1 : 0);
    }
}
