/*
 * Writes and reads no fields, so a Parcel holding one is unchanged by it, and the next value stays
 * where a reader expects. CREATOR takes index 3.
 */
package com.facebook.platform.auth.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape96S0000000_96;

public final class AuthorizeAppMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape96S0000000_96(3);

    // Parcel form carries no fields: no file here gives its fields.
    public AuthorizeAppMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero, since the written form carries no file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
