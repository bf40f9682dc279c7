package com.facebook.messaginginblue.common.models.params.messengermute;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * A request to mute a thread. No screen reads its fields yet, so the parcel carries none.
 */
public final class MessengerMuteMethodParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(1);

    public MessengerMuteMethodParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
