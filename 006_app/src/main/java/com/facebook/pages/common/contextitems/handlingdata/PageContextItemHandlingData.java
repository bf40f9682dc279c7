package com.facebook.pages.common.contextitems.handlingdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/** What a tapped page context item needs to act on: the page's id and name. */
public final class PageContextItemHandlingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(3);
    public final long pageId;
    public final String pageName;

    public PageContextItemHandlingData(Parcel parcel) {
        this.pageId = parcel.readLong();
        this.pageName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.pageId);
        parcel.writeString(this.pageName);
    }
}
