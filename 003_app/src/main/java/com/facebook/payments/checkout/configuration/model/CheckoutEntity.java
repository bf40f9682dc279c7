/*
 * Pairs the payee of a checkout with a text description. The builder constructor fills the fields
 * for new values, while writeToParcel and the Parcel constructor keep the
 * participant-then-description order.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutEntityBuilder;
import com.facebook.redex.PCreatorEBaseShape68S0000000_68;

/**
 * What the checkout sells, with who is paid for it.
 */
public final class CheckoutEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape68S0000000_68(6);

    public final PaymentParticipant participant;
    public final String description;

    public CheckoutEntity(CheckoutEntityBuilder builder) {
        this.participant = builder.participant;
        this.description = builder.description;
    }

    public CheckoutEntity(Parcel parcel) {
        // The participant is written with its class name, so reading needs a loader that can find
        // PaymentParticipant. A null participant written by writeParcelable reads back as null.
        this.participant = (PaymentParticipant) parcel.readParcelable(getClass().getClassLoader());
        this.description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.participant, flags);
        parcel.writeString(this.description);
    }
}
