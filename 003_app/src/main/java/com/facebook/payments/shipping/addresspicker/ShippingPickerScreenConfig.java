package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingAddressFormCreator;

/**
 * The picker screen that lists the stored shipping addresses; nothing of it is kept across a parcel.
 */
public final class ShippingPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingAddressFormCreator(1);

    public ShippingPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
