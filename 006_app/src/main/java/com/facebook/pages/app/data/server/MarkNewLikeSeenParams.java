package com.facebook.pages.app.data.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * A request to mark a page's new likes as seen. No screen reads its fields yet, so the parcel carries none.
 */
public final class MarkNewLikeSeenParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(7);

    public MarkNewLikeSeenParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
