package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutComponents;

/**
 * The payments flow's debug info screen component, handed between its screens in a parcel.
 */
public final class DebugInfoScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutComponents(2);

    public DebugInfoScreenComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
