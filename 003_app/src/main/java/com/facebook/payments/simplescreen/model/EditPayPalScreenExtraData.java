package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * What the simple screen that edits a PayPal account shows; nothing of it is kept across a parcel.
 */
public final class EditPayPalScreenExtraData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(3);

    public EditPayPalScreenExtraData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
