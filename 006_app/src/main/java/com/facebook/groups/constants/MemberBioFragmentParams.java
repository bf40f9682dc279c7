/*
 * Parcelable carrier for a group member's id, bio text and group id, filled either from
 * MemberBioFragmentParamsBuilder or from a Parcel.
 */
package com.facebook.groups.constants;

import app.livingroom.MemberBioFragmentParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

public final class MemberBioFragmentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(5);
    public String bioText;
    public String groupId;
    public String memberId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes memberId, bioText and groupId in this order, and the Parcel constructor reads
        // them back in the same order. Both must change together.
        out.writeString(this.memberId);
        out.writeString(this.bioText);
        out.writeString(this.groupId);
    }

    /**
     * Copies the builder's three strings as they are, nulls included.
     */
    public MemberBioFragmentParams(MemberBioFragmentParamsBuilder builder) {
        this.memberId = builder.memberId;
        this.bioText = builder.bioText;
        this.groupId = builder.groupId;
    }

    public MemberBioFragmentParams(Parcel parcel) {
        this.memberId = parcel.readString();
        this.bioText = parcel.readString();
        this.groupId = parcel.readString();
    }
}
