package com.facebook.api.growth.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelableCreator;

public final class SetNativeNameParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelableCreator(8);

    // Parcel form carries no fields: no file here gives its fields.
    public SetNativeNameParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
