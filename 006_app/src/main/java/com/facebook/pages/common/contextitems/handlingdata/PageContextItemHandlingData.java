package com.facebook.pages.common.contextitems.handlingdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/**
 * What a tapped page context item hands on to its handler. No screen reads its fields yet, so the
 * parcel carries none.
 */
public final class PageContextItemHandlingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(3);

    public PageContextItemHandlingData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
