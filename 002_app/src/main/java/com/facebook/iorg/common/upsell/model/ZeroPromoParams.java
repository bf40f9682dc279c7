package com.facebook.iorg.common.upsell.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;

/** The parameters of a free data promotion request; it carries no state across a parcel. */
public class ZeroPromoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(9);

    /** Nothing is written for this type, so nothing is read. */
    public ZeroPromoParams(Parcel parcel) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
