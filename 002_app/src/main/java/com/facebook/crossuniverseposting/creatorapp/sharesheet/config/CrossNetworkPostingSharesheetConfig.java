/*
 * Parcelable with an empty parcel form: writeToParcel writes no bytes and the Parcel constructor
 * reads none, so an instance adds nothing to the Parcel it travels in.
 */
package com.facebook.crossuniverseposting.creatorapp.sharesheet.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape29S0000000_29;

public final class CrossNetworkPostingSharesheetConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape29S0000000_29(4);

    // Parcel form carries no fields: no file here gives its fields.
    public CrossNetworkPostingSharesheetConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A field added later must be written here and read in the constructor in the same order and
     * type.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
