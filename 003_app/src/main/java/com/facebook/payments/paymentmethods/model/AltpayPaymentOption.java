package com.facebook.payments.paymentmethods.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * An alternative payment method the user can pick: its id, the icon it is shown with, and its
 * title. The parcel holds them in that order.
 */
public final class AltpayPaymentOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(5);

    public final String id;
    public final Uri iconUri;
    public final String title;

    public AltpayPaymentOption(String id, Uri iconUri, String title) {
        this.id = id;
        this.iconUri = iconUri;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.iconUri, flags);
        dest.writeString(this.title);
    }
}
