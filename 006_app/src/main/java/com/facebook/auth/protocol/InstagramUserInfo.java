package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AuthParcelableCreator;

public final class InstagramUserInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelableCreator(0);

    // Parcel form carries no fields: no file here gives its fields.
    public InstagramUserInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
