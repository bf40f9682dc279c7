package com.facebook.local.recommendations.recommendationsview;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.redex.LeadGenAndLocalParcelCreator;
import com.google.common.collect.ImmutableList;

/**
 * A place pinned on the recommendations map: its page, the title its card shows, the places
 * listed with it, whether its location is already known, and whether the viewer may edit it.
 */
public final class RecommendationsViewPlace implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(7);

    public final GraphQLPage page;
    public final String title;
    public final ImmutableList relatedPlaces;
    public final boolean isLocationResolved;
    public boolean canEdit;

    public RecommendationsViewPlace(GraphQLPage page, String title, ImmutableList relatedPlaces, boolean isLocationResolved) {
        this.page = page;
        this.title = title;
        this.relatedPlaces = relatedPlaces;
        this.isLocationResolved = isLocationResolved;
    }

    // The page is not carried by the parcel; a place read back has none.
    public RecommendationsViewPlace(Parcel parcel) {
        this.page = null;
        this.title = parcel.readString();
        this.relatedPlaces = ImmutableList.of();
        this.isLocationResolved = parcel.readInt() != 0;
        this.canEdit = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeInt(this.isLocationResolved ? 1 : 0);
        parcel.writeInt(this.canEdit ? 1 : 0);
    }
}
