package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * A profile's picture in the payment history; nothing of it is kept across a parcel.
 */
public final class ProfileImage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(8);

    public ProfileImage(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
