/*
 * A title and a message for the confirmation screen, written to a parcel as two strings and read
 * back in the same order.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * A message on the confirmation screen after a purchase.
 */
public final class ConfirmationMessageParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(2);

    public final String title;
    public final String message;

    public ConfirmationMessageParams(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public ConfirmationMessageParams(Parcel parcel) {
        // Either string may be null; Parcel keeps null strings as null across the round trip.
        this.title = parcel.readString();
        this.message = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.message);
    }
}
