package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AuthProtocolParcelCreator;

public final class InstagramPasswordCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthProtocolParcelCreator(7);

    // Parcel form carries no fields: no file here gives its fields.
    public InstagramPasswordCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
