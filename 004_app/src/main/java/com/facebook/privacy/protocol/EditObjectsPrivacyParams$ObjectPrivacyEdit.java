/*
 * A parcelable with no state, which writes nothing to a parcel and rebuilds itself without
 * reading.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape98S0000000_98;

public final class EditObjectsPrivacyParams$ObjectPrivacyEdit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape98S0000000_98(5);

    // Parcel form carries no fields.
    public EditObjectsPrivacyParams$ObjectPrivacyEdit(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A field added here must also be read by the parcel constructor, at the same position.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
