/*
 * Parcelable that parcels to zero bytes: nothing is written and nothing read, so the reader's
 * position in the Parcel is left unchanged.
 */
package com.facebook.contacts.protocol.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape27S0000000_27;

public final class ContactsMessengerUserMap implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape27S0000000_27(9);

    // Parcel form carries no fields: no file here gives its fields.
    public ContactsMessengerUserMap(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero flags: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
