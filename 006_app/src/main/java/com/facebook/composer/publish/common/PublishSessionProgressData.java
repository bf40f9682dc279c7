/*
 * Goes through Android parcels with no fields: neither the parcel constructor nor writeToParcel
 * touches the parcel, so the two sides always agree.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** The progress of a publish session, as its broadcasts carry it. */
public final class PublishSessionProgressData implements Parcelable {
    /**
     * Read by name by Android when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(3);

    public PublishSessionProgressData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
