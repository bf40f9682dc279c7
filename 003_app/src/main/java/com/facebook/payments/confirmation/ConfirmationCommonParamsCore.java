/*
 * Holds what a confirmation screen displays and the order's web address, written to a parcel as
 * the nested view params followed by the address string. The parcel constructor reads both back in
 * that same order, so reordering either side breaks the round trip.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * The core of a confirmation screen's common settings: what the screen shows and the order's web
 * page.
 */
public final class ConfirmationCommonParamsCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(1);

    public final ConfirmationViewParams confirmationViewParams;
    public final String orderUrl;

    public ConfirmationCommonParamsCore(ConfirmationViewParams confirmationViewParams, String orderUrl) {
        this.confirmationViewParams = confirmationViewParams;
        this.orderUrl = orderUrl;
    }

    public ConfirmationCommonParamsCore(Parcel parcel) {
        // Must read the view params before the address because writeToParcel writes them first; a
        // null view params comes back as null.
        this.confirmationViewParams = (ConfirmationViewParams) parcel.readParcelable(ConfirmationViewParams.class.getClassLoader());
        this.orderUrl = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.confirmationViewParams, i);
        parcel.writeString(this.orderUrl);
    }
}
