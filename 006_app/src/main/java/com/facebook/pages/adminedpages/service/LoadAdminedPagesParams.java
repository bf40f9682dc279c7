package com.facebook.pages.adminedpages.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * How the pages the viewer admins are to be loaded. No screen reads its fields yet, so the parcel carries none.
 */
public final class LoadAdminedPagesParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(1);

    public LoadAdminedPagesParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
