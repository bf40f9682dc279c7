package com.facebook.zero.protocol.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroProtocolParcelCreator;

public final class ZeroOptinResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroProtocolParcelCreator(8);

    // Parcel form carries no fields: no file here gives its fields.
    public ZeroOptinResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
