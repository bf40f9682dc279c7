package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingAddressFormCreator;

/**
 * What the shipping address picker has fetched; nothing of it is kept across a parcel.
 */
public final class ShippingCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingAddressFormCreator(0);

    public ShippingCoreClientData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
