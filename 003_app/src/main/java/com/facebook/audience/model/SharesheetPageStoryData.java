/*
 * Carries one share-sheet Page entry across processes as five strings in a fixed order. The parcel
 * constructor reads back exactly what writeToParcel writes, and CREATOR builds instances from
 * parcels.
 */
package com.facebook.audience.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

/**
 * A Page a story can be shared to from the share sheet: its id, name, subtitle and cover photo, and
 * the Page story being reshared, if any.
 */
public final class SharesheetPageStoryData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(6);

    public final String id;
    public final String name;
    public final String subtitle;
    public final String coverPhotoUri;
    public final String originalPageStoryId;

    public SharesheetPageStoryData(String id, String name, String subtitle, String coverPhotoUri, String originalPageStoryId) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.coverPhotoUri = coverPhotoUri;
        this.originalPageStoryId = originalPageStoryId;
    }

    /**
     * Reads id, name, subtitle, cover photo URI and original Page story id in the order
     * writeToParcel writes them. Adding or reordering a field on one side alone shifts every later
     * value, and a null written by writeString reads back as null.
     */
    public SharesheetPageStoryData(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.subtitle = parcel.readString();
        this.coverPhotoUri = parcel.readString();
        this.originalPageStoryId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.coverPhotoUri);
        parcel.writeString(this.originalPageStoryId);
    }
}
