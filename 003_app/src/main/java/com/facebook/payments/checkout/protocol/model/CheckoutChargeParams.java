package com.facebook.payments.checkout.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutChargeParamsBuilder;
import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;

/**
 * The payments flow's checkout charge params, handed between its screens in a parcel.
 */
public final class CheckoutChargeParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(7);

    // The values the charge is sent with; null for params read from a parcel.
    public final CheckoutChargeParamsBuilder values;

    public CheckoutChargeParams(CheckoutChargeParamsBuilder values) {
        this.values = values;
    }

    public CheckoutChargeParams(Parcel parcel) {
        this.values = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
