package com.facebook.pages.common.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/** Which photos a page's photos tab shows; travels through a Parcel by its name. */
public enum PagePhotosType implements Parcelable {
    UNSET_PAGE_PHOTOS_TYPE,
    POSTED_PHOTOS,
    PHOTOS_TAKEN_HERE,
    PHOTOS_TAKEN_OF;

    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
