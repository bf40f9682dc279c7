/*
 * Holds a set token and a category name and moves them through a Parcel, token first, then
 * category.
 */
package com.facebook.photos.mediafetcher.query.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

/**
 * Asks the media fetcher for the media of one set (mediaToken) that fall in one category.
 */
public final class CategoryQueryParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(0);
    public final String mediaToken;
    /**
     * The category is a free string; nothing here checks its value.
     */
    public final String category;

    public CategoryQueryParam(String mediaToken, String category) {
        this.mediaToken = mediaToken;
        this.category = category;
    }

    /**
     * Reads in the order writeToParcel writes; because both values are strings, swapping the two
     * writes would swap token and category without any error.
     */
    public CategoryQueryParam(Parcel parcel) {
        this.mediaToken = parcel.readString();
        this.category = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaToken);
        dest.writeString(this.category);
    }
}
