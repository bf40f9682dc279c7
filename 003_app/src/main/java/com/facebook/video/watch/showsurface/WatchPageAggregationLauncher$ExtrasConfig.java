/*
 * A Parcelable with no fields: its parcel constructor reads nothing and writeToParcel writes
 * nothing, so it adds no bytes to a parcel, and describeContents reports no special contents.
 */
package com.facebook.video.watch.showsurface;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape121S0000000_121;

public final class WatchPageAggregationLauncher$ExtrasConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape121S0000000_121(1);

    // No file here gives its fields.
    public WatchPageAggregationLauncher$ExtrasConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
