package com.facebook.sharing.audience.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * A Messenger thread offered as an audience to share to. No screen reads its fields yet, so the parcel carries none.
 */
public final class MessengerThreadInfoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(6);

    public MessengerThreadInfoModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
