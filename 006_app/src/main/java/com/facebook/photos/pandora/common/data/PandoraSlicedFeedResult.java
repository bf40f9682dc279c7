/*
 * Holds one page of a photo feed and moves it through a Parcel. writeToParcel writes the page info
 * and then the edge list. The Parcel constructor reads them back in that same order. A list that
 * reads back as null becomes an empty ImmutableList, so edges is not null after unparceling.
 */
package com.facebook.photos.pandora.common.data;

import app.livingroom.IntentExtras;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One page of a photo feed: the edges fetched and where the feed continues.
 */
public final class PandoraSlicedFeedResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(8);
    public final GraphQLPageInfo pageInfo;
    public final ImmutableList edges;

    public PandoraSlicedFeedResult(GraphQLPageInfo pageInfo, ImmutableList edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PandoraSlicedFeedResult(Parcel parcel) {
        // This read must match the write order in writeToParcel: page info first, then the list.
        this.pageInfo = (GraphQLPageInfo) IntentExtras.readGraphQLNode(parcel);
        List edges = (List) IntentExtras.readList(parcel);
        // ImmutableList.copyOf rejects null elements, so a parceled list that holds a null would
        // throw here.
        this.edges = edges == null ? ImmutableList.of() : ImmutableList.copyOf(edges);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        IntentExtras.writeGraphQLNode(dest, this.pageInfo);
        IntentExtras.writeList(dest, this.edges);
    }
}
