package com.facebook.messaging.model.folders;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FolderCountsCreator;

public final class FolderCounts implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FolderCountsCreator();

    // Parcel form carries no fields: no file here gives its fields.
    public FolderCounts(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
