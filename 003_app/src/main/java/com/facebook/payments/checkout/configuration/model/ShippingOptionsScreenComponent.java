package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutExtras;

/**
 * The shipping options section of a checkout; a required one must have an option picked.
 */
public final class ShippingOptionsScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutExtras(1);

    public final boolean required;

    public ShippingOptionsScreenComponent(Parcel parcel) {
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
