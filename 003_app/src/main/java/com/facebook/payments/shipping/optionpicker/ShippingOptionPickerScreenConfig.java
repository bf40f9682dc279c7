package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * The picker screen that lists the shipping options; nothing of it is kept across a parcel.
 */
public final class ShippingOptionPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(2);

    public ShippingOptionPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
