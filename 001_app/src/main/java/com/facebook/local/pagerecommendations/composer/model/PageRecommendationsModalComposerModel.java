package com.facebook.local.pagerecommendations.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * What the page recommendation composer is working on. Only the parcel form stands so far,
 * and it carries no fields.
 */
public final class PageRecommendationsModalComposerModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(6);

    public PageRecommendationsModalComposerModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
