package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * The settings of a shipping method entry form; nothing of it is kept across a parcel.
 */
public final class ShippingMethodFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(5);

    public ShippingMethodFormData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
