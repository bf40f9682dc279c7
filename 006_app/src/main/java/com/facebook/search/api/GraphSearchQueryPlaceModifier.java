/*
 * An immutable id and name pair. The Parcel constructor reads both strings in the same order that
 * writeToParcel writes them, which lets an instance survive a Parcel round trip unchanged, null
 * strings included.
 */
package com.facebook.search.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/** Scopes a search query to a place: the place's id and the name shown for it. */
public final class GraphSearchQueryPlaceModifier implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(0);
    public final String placeId;
    public final String placeName;

    public GraphSearchQueryPlaceModifier(String placeId, String placeName) {
        this.placeId = placeId;
        this.placeName = placeName;
    }

    /**
     * The read order must match the write order below: placeId first, then placeName. Swapping
     * either side would swap the id and the name.
     */
    public GraphSearchQueryPlaceModifier(Parcel parcel) {
        this.placeId = parcel.readString();
        this.placeName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeId);
        dest.writeString(this.placeName);
    }
}
