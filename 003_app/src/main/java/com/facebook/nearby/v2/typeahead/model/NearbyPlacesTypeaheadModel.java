/*
 * Empty Parcel form: writeToParcel adds no bytes and the Parcel constructor consumes none, so for
 * this type the reader never runs ahead of or behind the writer.
 */
package com.facebook.nearby.v2.typeahead.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape60S0000000_60;

public final class NearbyPlacesTypeaheadModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape60S0000000_60(9);

    // Parcel form carries no fields: no file here gives its fields.
    public NearbyPlacesTypeaheadModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
