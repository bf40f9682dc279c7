package com.facebook.pages.app.data.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * The answer to a fetch of a page's contact details. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchPageContactResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(6);

    public FetchPageContactResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
