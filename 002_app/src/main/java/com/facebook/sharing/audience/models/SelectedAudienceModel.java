package com.facebook.sharing.audience.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * The audience the viewer picked to share to. Only the parcel form stands so far, and it
 * carries no fields.
 */
public final class SelectedAudienceModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(7);

    public SelectedAudienceModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
