package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * The shipping option picker's state while it runs; nothing of it is kept across a parcel.
 */
public final class ShippingOptionPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(1);

    public ShippingOptionPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
