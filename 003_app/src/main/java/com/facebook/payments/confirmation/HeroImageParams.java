package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * The large image a confirmation screen shows on top. No screen reads its fields yet, so the parcel carries none.
 */
public final class HeroImageParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(4);

    public HeroImageParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
