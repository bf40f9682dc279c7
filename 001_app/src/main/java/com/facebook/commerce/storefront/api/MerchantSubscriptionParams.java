package com.facebook.commerce.storefront.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * The parameters of a merchant subscription request. It is passed between screens as a Parcelable and carries no values of its own.
 */
public final class MerchantSubscriptionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(9);

    public MerchantSubscriptionParams() {
    }

    public MerchantSubscriptionParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
