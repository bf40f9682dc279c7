package com.facebook.api.feedcache.memory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelableCreator;

public final class ToggleSaveParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelableCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public ToggleSaveParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
