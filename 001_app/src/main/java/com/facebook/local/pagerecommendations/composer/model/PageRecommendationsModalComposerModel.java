package com.facebook.local.pagerecommendations.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ComposerModelBuilder;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.LeadGenAndLocalParcelCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What the page recommendation composer is working on: the recommendation being written, which
 * may be null, and the photos picked for it (empty for none). A change makes a new model through
 * toBuilder.
 */
public final class PageRecommendationsModalComposerModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(6);

    public final ComposerPageRecommendationModel pageRecommendation;
    public final ImmutableList mediaItems;

    public PageRecommendationsModalComposerModel(Parcel parcel) {
        this.pageRecommendation = (ComposerPageRecommendationModel) parcel.readValue(ComposerPageRecommendationModel.class.getClassLoader());
        ArrayList<MediaItem> items = new ArrayList<>();
        parcel.readTypedList(items, MediaItem.CREATOR);
        this.mediaItems = ImmutableList.copyOf(items);
    }

    public PageRecommendationsModalComposerModel(ComposerModelBuilder builder) {
        this.pageRecommendation = builder.pageRecommendation;
        this.mediaItems = builder.mediaItems == null ? ImmutableList.of() : builder.mediaItems;
    }

    /** A builder holding this model's values, to change some and build a new one. */
    public static ComposerModelBuilder toBuilder(PageRecommendationsModalComposerModel model) {
        return new ComposerModelBuilder(model);
    }

    public final ImmutableList getMediaItems() {
        return this.mediaItems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.pageRecommendation);
        parcel.writeTypedList((java.util.List<MediaItem>) (java.util.List) this.mediaItems);
    }
}
