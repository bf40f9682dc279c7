/*
 * A Parcelable that carries no state: writeToParcel writes nothing and the parcel constructor
 * reads nothing. Both sides must stay empty together, or the parcel would misalign.
 */
package com.facebook.growth.contactimporter.invitableadapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

public final class InvitableContactAdapter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape44S0000000_44(8);

    // Parcel form carries no fields.
    public InvitableContactAdapter(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
