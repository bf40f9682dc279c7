package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape68S0000000_68;

/**
 * Whether the buyer agreed to get emails from the seller, with the text of the offer.
 */
public final class CheckoutEmailOptIn implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape68S0000000_68(5);

    public final String text;
    public final boolean optedIn;

    public CheckoutEmailOptIn(Parcel parcel) {
        this.text = parcel.readString();
        this.optedIn = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeInt(this.optedIn ? 1 : 0);
    }
}
