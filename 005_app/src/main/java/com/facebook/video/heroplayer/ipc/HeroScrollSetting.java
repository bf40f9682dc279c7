package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/**
 * How the player behaves while its video scrolls. No screen reads its fields yet, so the parcel carries none.
 */
public final class HeroScrollSetting implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(1);

    public HeroScrollSetting(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
