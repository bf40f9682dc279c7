package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * What the confirmation screen after a purchase works from: the parameters the purchase's
 * product opened it with, and what the server confirmed about the product (null when nothing
 * came back).
 */
public final class SimpleConfirmationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(7);
    public final ConfirmationParams confirmationParams;
    public final Parcelable productConfirmationData;

    public SimpleConfirmationData(Parcel parcel) {
        this.confirmationParams = parcel.readParcelable(SimpleConfirmationData.class.getClassLoader());
        this.productConfirmationData = parcel.readParcelable(SimpleConfirmationData.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.confirmationParams, i);
        parcel.writeParcelable(this.productConfirmationData, i);
    }
}
