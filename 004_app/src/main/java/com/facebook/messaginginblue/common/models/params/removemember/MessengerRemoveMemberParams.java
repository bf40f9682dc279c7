package com.facebook.messaginginblue.common.models.params.removemember;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * A request to remove a member from a group thread. No screen reads its fields yet, so the parcel carries none.
 */
public final class MessengerRemoveMemberParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(2);

    public MessengerRemoveMemberParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
