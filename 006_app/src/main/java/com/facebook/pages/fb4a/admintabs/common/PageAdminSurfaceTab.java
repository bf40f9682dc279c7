package com.facebook.pages.fb4a.admintabs.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** A tab of the page admin surface; nothing reads any part of it yet, so it parcels nothing. */
public final class PageAdminSurfaceTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(4);

    public PageAdminSurfaceTab(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
