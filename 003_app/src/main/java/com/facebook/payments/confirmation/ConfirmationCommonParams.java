/*
 * Wraps the common confirmation settings in a single nested parcelable, so every confirmation
 * screen can be opened with one object whose parceling is handed to its core.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * What every purchase confirmation screen is opened with.
 */
public final class ConfirmationCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(0);

    public final ConfirmationCommonParamsCore coreParams;

    public ConfirmationCommonParams(ConfirmationCommonParamsCore coreParams) {
        this.coreParams = coreParams;
    }

    public ConfirmationCommonParams(Parcel parcel) {
        // The core's own class loader is passed so that its nested parcelable fields can be
        // rebuilt when this object is unparceled.
        this.coreParams = (ConfirmationCommonParamsCore) parcel.readParcelable(ConfirmationCommonParamsCore.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The whole state is the one nested core; the flags pass through unchanged.
        parcel.writeParcelable(this.coreParams, i);
    }
}
