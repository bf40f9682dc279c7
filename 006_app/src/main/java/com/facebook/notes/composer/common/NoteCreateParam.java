package com.facebook.notes.composer.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/**
 * A request to publish a new note. No screen reads its fields yet, so the parcel carries none.
 */
public final class NoteCreateParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(0);

    public NoteCreateParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
