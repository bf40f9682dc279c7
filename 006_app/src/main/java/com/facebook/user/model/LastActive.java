package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UserParcelableCreator;

public final class LastActive implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserParcelableCreator(4);

    // Parcel form carries no fields: no file here gives its fields.
    public LastActive(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
