package com.facebook.fbservice.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * Where a result's data came from (server, cache or both) and how fresh it is. No screen reads its fields yet, so the parcel carries none.
 */
public final class DataFetchDisposition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(5);

    public DataFetchDisposition(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
