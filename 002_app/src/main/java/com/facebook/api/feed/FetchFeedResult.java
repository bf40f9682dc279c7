package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FetchRequestKind;
import app.livingroom.ReactionDataResult;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.redex.FeedApiParcelCreator;
import com.google.common.collect.ImmutableList;

/**
 * A page of feed stories as fetched: the params that asked for it, the edges, the page info, the
 * server's debug info, where it came from and when. batchIndex is the response batch it arrived
 * in, -1 for pages the client put together (pushed or injected stories). Only the params, the
 * source and the time cross a parcel; the edges stay in this process.
 */
public final class FetchFeedResult extends ReactionDataResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(0);

    public final int batchIndex;
    public final FetchFeedParams params;
    public final ImmutableList edges;
    public final BaseModelWithTree pageInfo;
    public final String debugInfo;

    public FetchFeedResult(int batchIndex, FetchFeedParams params, ImmutableList edges, BaseModelWithTree pageInfo, String debugInfo, FetchRequestKind source, long timestamp) {
        super(edges, source, timestamp, null);
        this.batchIndex = batchIndex;
        this.params = params;
        this.edges = edges;
        this.pageInfo = pageInfo;
        this.debugInfo = debugInfo;
    }

    public FetchFeedResult(Parcel parcel) {
        this(parcel.readInt(), (FetchFeedParams) parcel.readParcelable(FetchFeedParams.class.getClassLoader()), ImmutableList.of(), null,
                parcel.readString(), readSource(parcel), parcel.readLong());
    }

    private static FetchRequestKind readSource(Parcel parcel) {
        String name = parcel.readString();
        return name == null ? null : FetchRequestKind.valueOf(name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.batchIndex);
        parcel.writeParcelable(this.params, i);
        parcel.writeString(this.debugInfo);
        parcel.writeString(this.freshness == null ? null : this.freshness.name());
        parcel.writeLong(this.timestamp);
    }
}
