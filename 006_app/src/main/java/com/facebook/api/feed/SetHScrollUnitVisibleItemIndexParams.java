package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * A request to remember which item of a horizontally scrolling feed unit is in view. No screen reads its fields yet, so the parcel carries none.
 */
public final class SetHScrollUnitVisibleItemIndexParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(6);

    public SetHScrollUnitVisibleItemIndexParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
