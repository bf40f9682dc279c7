package com.facebook.pages.data.model.pageheader;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ContextScopedInjection;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** A page header's cover video; nothing reads any part of it yet, so it parcels nothing. */
public final class PageCoverVideoData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(3);
    public static ContextScopedInjection A01;

    public PageCoverVideoData() {
    }

    public PageCoverVideoData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
