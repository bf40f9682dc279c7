/*
 * A Parcelable that holds no fields, so nothing of it is written to a parcel or read back from
 * one.
 */
package com.facebook.account.recovery.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape2S0000000_2;

public final class AccountRecoverySendConfirmationCodeMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape2S0000000_2(5);

    // Parcel form carries no fields: no file here gives its fields.
    public AccountRecoverySendConfirmationCodeMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, to match the parcel constructor, which reads nothing. Any field added later
     * must be written here and read there in the same order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
