package com.facebook.fbavatar.nux;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * The answer to a fetch of the avatar introduction screen. No screen reads its fields yet, so the parcel carries none.
 */
public final class AvatarInterstitialNuxFetchResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(9);

    public AvatarInterstitialNuxFetchResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
