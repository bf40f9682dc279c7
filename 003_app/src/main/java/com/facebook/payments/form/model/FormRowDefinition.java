package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * One row of a payments form; nothing of it is kept across a parcel.
 */
public final class FormRowDefinition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(0);

    public FormRowDefinition(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
