/*
 * Carries the two inputs of a send-code request as a Parcelable, so they can be put into a parcel
 * and rebuilt elsewhere. writeToParcel writes the contact point first and the flag second, and the
 * Parcel constructor reads them back in that order, so both sides must change together.
 */
package com.facebook.confirmation.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

/**
 * The parameters of the "confirmation_send_confirmation_code" operation: the contact point to
 * send a code to, and whether this is a resend that the user asked for by voice call.
 */
public final class SendConfirmationCodeMethod$Params implements Parcelable {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SendConfirmationCodeMethod$Params> CREATOR = new Parcelable.Creator<SendConfirmationCodeMethod$Params>() {
        @Override
        public SendConfirmationCodeMethod$Params createFromParcel(Parcel parcel) {
            return new SendConfirmationCodeMethod$Params(parcel);
        }

        @Override
        public SendConfirmationCodeMethod$Params[] newArray(int size) {
            return new SendConfirmationCodeMethod$Params[size];
        }
    };

    public final Contactpoint contactpoint;
    public final boolean viaVoice;

    public SendConfirmationCodeMethod$Params(Contactpoint contactpoint, boolean viaVoice) {
        this.contactpoint = contactpoint;
        this.viaVoice = viaVoice;
    }

    public SendConfirmationCodeMethod$Params(Parcel parcel) {
        this.contactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
        // The flag travels as an int, 1 for true and 0 for false; any non-zero int reads back as
        // true.
        this.viaVoice = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.contactpoint, flags);
        dest.writeInt(this.viaVoice ? 1 : 0);
    }
}
