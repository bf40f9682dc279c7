package com.facebook.fbavatar.nux;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * What the avatar introduction screen shows. No screen reads its fields yet, so the parcel carries none.
 */
public final class AvatarNuxData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(0);

    public AvatarNuxData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
