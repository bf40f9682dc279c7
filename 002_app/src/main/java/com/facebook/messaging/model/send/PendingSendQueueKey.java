package com.facebook.messaging.model.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PendingSendQueueKeyCreator;

public final class PendingSendQueueKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PendingSendQueueKeyCreator();

    // Parcel form carries no fields: no file here gives its fields.
    public PendingSendQueueKey(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
