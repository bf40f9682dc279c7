package com.facebook.local.pagerecommendations.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * A place suggested for another recommendation after one is posted. No screen reads its fields yet, so the parcel carries none.
 */
public final class PageRecommendationsModalComposerChainingPlaceModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(5);

    public PageRecommendationsModalComposerChainingPlaceModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
