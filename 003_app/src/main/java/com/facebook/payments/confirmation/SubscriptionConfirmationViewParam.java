package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * What the confirmation of a new subscription shows. No screen reads its fields yet, so the parcel carries none.
 */
public final class SubscriptionConfirmationViewParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(8);

    public SubscriptionConfirmationViewParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
