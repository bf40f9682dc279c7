/*
 * Holds the single loading-state flag of a card form and parcels it as one int.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * How a card form shows itself while it works: with or without its loading state.
 */
public final class CardFormStyleParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(9);

    public final boolean hideLoadingState;

    /**
     * CardFormCommonParams also builds one with false when its builder gives no style params.
     */
    public CardFormStyleParams(boolean hideLoadingState) {
        this.hideLoadingState = hideLoadingState;
    }

    public CardFormStyleParams(Parcel parcel) {
        // Reads the one int that writeToParcel wrote: 1 gives true, 0 gives false, and any other
        // non-zero value also gives true.
        this.hideLoadingState = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hideLoadingState ? 1 : 0);
    }
}
