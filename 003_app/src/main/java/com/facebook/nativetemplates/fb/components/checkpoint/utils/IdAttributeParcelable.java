/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so the two stay in step and an instance crosses a Parcel as an empty record.
 */
package com.facebook.nativetemplates.fb.components.checkpoint.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape60S0000000_60;

public final class IdAttributeParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape60S0000000_60(2);

    // Parcel form carries no fields: no file here gives its fields.
    public IdAttributeParcelable(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
