package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * The settings of an amount entry form; nothing of it is kept across a parcel.
 */
public final class AmountFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(7);

    public AmountFormData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
