package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * The launch settings of a generic payments form; nothing of it is kept across a parcel.
 */
public final class PaymentsFormParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(4);

    public PaymentsFormParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
