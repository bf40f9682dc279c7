/*
 * Parcelable with an empty parcel form: writeToParcel adds nothing, the parcel constructor reads
 * nothing, and describeContents reports no file descriptors.
 */
package com.facebook.inspiration.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InspirationModelParcelCreator;

public final class InspirationEffectAttribution implements Parcelable {
    /**
     * Creator kind 4 of the shared creator; AttributedAsset uses 3 and License 5.
     */
    public static final Parcelable.Creator CREATOR = new InspirationModelParcelCreator(4);

    // Parcel form carries no fields: no file here gives its fields.
    public InspirationEffectAttribution(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
