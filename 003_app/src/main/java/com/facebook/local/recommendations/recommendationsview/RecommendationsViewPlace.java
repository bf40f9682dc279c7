package com.facebook.local.recommendations.recommendationsview;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * A place pinned on the recommendations map. Only the parcel form stands so far,
 * and it carries no fields.
 */
public final class RecommendationsViewPlace implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(7);

    public RecommendationsViewPlace(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
