package com.facebook.photos.mediafetcher.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * How to build a media fetcher: the query provider class to use and the parameter it queries with.
 * The class travels by name, so reading it back needs the class to be loadable.
 */
public final class MediaFetcherConstructionRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(9);
    public final Class providerClass;
    public final Object queryParam;

    public MediaFetcherConstructionRule(Class providerClass, Object queryParam) {
        this.providerClass = providerClass;
        this.queryParam = queryParam;
    }

    public MediaFetcherConstructionRule(Parcel parcel) throws ClassNotFoundException {
        this.providerClass = Class.forName(parcel.readString());
        this.queryParam = parcel.readValue(MediaFetcherConstructionRule.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.providerClass.getName());
        parcel.writeValue(this.queryParam);
    }
}
