package com.facebook.zero.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * The token of the viewer's free data plan. No screen reads its fields yet, so the parcel carries none.
 */
public final class ZeroToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(9);

    public ZeroToken(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
