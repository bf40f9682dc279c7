/*
 * Crosses Android parcels with no fields, since neither writeToParcel nor the parcel constructor
 * touches the parcel.
 */
package com.facebook.composer.shareintent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** What a share intent brought into the composer. */
public final class ShareIntentModel implements Parcelable {
    /**
     * Android finds this field by name when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(6);

    public ShareIntentModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
