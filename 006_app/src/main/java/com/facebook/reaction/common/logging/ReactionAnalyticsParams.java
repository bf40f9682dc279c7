/*
 * Carries analytics context for a reaction surface: its own surface and unit id, the surface and
 * unit id of the parent it was opened from, and an extras Bundle, all of which can pass through a
 * Parcel.
 */
package com.facebook.reaction.common.logging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape102S0000000_102;

public final class ReactionAnalyticsParams implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape102S0000000_102(9);
    public String parentSurface;
    public String parentUnitId;
    public Bundle extras;
    public String surface;
    public String unitId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the same order the Parcel constructor reads them back, so changing
        // one side without the other mixes up the strings.
        parcel.writeString(this.parentSurface);
        parcel.writeString(this.parentUnitId);
        parcel.writeString(this.surface);
        parcel.writeString(this.unitId);
        parcel.writeBundle(this.extras);
    }

    public ReactionAnalyticsParams(Parcel parcel) {
        this.parentSurface = parcel.readString();
        this.parentUnitId = parcel.readString();
        this.surface = parcel.readString();
        this.unitId = parcel.readString();
        this.extras = parcel.readBundle();
    }

    public ReactionAnalyticsParams(ReactionAnalyticsParams reactionAnalyticsParams, String str, String str2, Bundle bundle) {
        String str3;
        // With a null parent both parent fields become "unknown". Otherwise they copy the parent's
        // surface and unitId, so a parent with surface "feed" and a null unitId yields
        // parentSurface "feed" and parentUnitId null.
        String str4 = "unknown";
        if (reactionAnalyticsParams == null) {
            str3 = str4;
        } else {
            str3 = reactionAnalyticsParams.surface;
        }
        this.parentSurface = str3;
        if (reactionAnalyticsParams != null) {
            str4 = reactionAnalyticsParams.unitId;
        }
        this.parentUnitId = str4;
        this.surface = str;
        this.unitId = str2;
        this.extras = bundle;
    }
}
