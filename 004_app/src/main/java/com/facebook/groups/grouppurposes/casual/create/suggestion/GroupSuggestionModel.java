/*
 * A parcelable with no state at all. Nothing is written to the parcel and nothing is read back, so
 * CREATOR rebuilds an instance equal to any other.
 */
package com.facebook.groups.grouppurposes.casual.create.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

public final class GroupSuggestionModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape44S0000000_44(0);

    // Parcel form carries no fields.
    public GroupSuggestionModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
