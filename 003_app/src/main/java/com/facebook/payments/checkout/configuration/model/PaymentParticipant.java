/*
 * Holds the payee's title, subtitle and image URL, built either directly or from a parcel. The
 * three strings are written and read in the same fixed order, and a null string round-trips as
 * null, so any field may be absent.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutPricing;

/**
 * Who is paid, as the checkout shows them: a title, a subtitle and an image.
 */
public final class PaymentParticipant implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutPricing(1);

    public final String title;
    public final String subtitle;
    public final String imageUrl;

    public PaymentParticipant(String title, String subtitle, String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    public PaymentParticipant(Parcel parcel) {
        // The order must match writeToParcel (title, subtitle, then image URL), since the parcel
        // stores the strings without names.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
    }
}
