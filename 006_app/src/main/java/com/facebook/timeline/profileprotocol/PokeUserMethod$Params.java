/*
 * Carries one user id through a Parcel as a single string, which writeToParcel writes and the
 * Parcel constructor reads back; a null id comes back as null.
 */
package com.facebook.timeline.profileprotocol;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user a poke is sent to.
 */
public final class PokeUserMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(7);

    public final String userId;

    public PokeUserMethod$Params(String userId) {
        this.userId = userId;
    }

    public PokeUserMethod$Params(Parcel parcel) {
        this.userId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
    }
}
