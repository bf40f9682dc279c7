package com.facebook.local.pagerecommendations.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * What the page recommendation composer is working on: the recommendation being written, which
 * may be null. Only the parcel form stands so far.
 */
public final class PageRecommendationsModalComposerModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(6);

    public final ComposerPageRecommendationModel pageRecommendation;

    public PageRecommendationsModalComposerModel(Parcel parcel) {
        this.pageRecommendation = (ComposerPageRecommendationModel) parcel.readValue(ComposerPageRecommendationModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.pageRecommendation);
    }
}
