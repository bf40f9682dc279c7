/*
 * Takes no room in a parcel. writeToParcel adds nothing and the parcel constructor consumes
 * nothing, so the neighbouring values in the parcel are read back in place.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PrivacyParcelableCreator;

public final class ReportStickyGuardrailActionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PrivacyParcelableCreator(3);

    // Parcel form carries no fields: no file here gives its fields.
    public ReportStickyGuardrailActionParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
