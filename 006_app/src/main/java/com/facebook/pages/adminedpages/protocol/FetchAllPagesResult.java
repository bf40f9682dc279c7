package com.facebook.pages.adminedpages.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * The answer to a fetch of all the pages the viewer admins. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchAllPagesResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(0);

    public FetchAllPagesResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
