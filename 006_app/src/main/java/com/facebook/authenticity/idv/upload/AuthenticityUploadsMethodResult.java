/*
 * Sends this result through Android parcels with no content: no bytes are written by writeToParcel
 * and none are read by the parcel constructor.
 */
package com.facebook.authenticity.idv.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AuthParcelableCreator;

public final class AuthenticityUploadsMethodResult implements Parcelable {
    /**
     * Found by name by Android when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new AuthParcelableCreator(6);

    // Parcel form carries no fields: no file here gives its fields.
    public AuthenticityUploadsMethodResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
