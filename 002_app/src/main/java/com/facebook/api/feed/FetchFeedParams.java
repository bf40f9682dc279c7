/*
 * Describes one feed page request. It is built once from FetchFeedParamsBuilder and can be sent as
 * a parcel. writeToParcel and the parcel constructor must keep one order field for field: enums
 * travel as their names, nullable string lists as a presence flag followed by the list, and the
 * boxed Boolean and Integer through writeValue. After a round trip only part survives: edges,
 * adEdges, recentVpvs, recentPymkVpvs and cachedStories come back null, while recentCommentVpvs
 * and cachedAdIds keep their strings.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CachePolicy3;
import app.livingroom.FeedDataChange;
import app.livingroom.FeedFetchDirection;
import app.livingroom.FetchFeedParamsBuilder;
import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What one feed page request asks for: the feed, how many stories, the cursors to page from, why
 * it is fetched and the recent views the server ranks with. Built by {@link FetchFeedParamsBuilder}.
 */
public final class FetchFeedParams implements Parcelable {
    public final FeedType feedType;
    public final CachePolicy3 cachePolicy;
    public final int count;
    public final String beforeCursor;
    public final String afterCursor;
    public final String pageToken;
    public final FeedDataChange fetchCause;
    public final FeedDataChange refreshModeOverride;
    public final FeedFetchDirection direction;
    public final FeedFetchContext fetchContext;
    public final String clientQueryId;
    public final String sessionId;
    public final String lastCursor;
    public final ImmutableList edges;
    public final ImmutableList adEdges;
    public final ImmutableList recentVpvs;
    public final ImmutableList<String> recentCommentVpvs;
    public final ImmutableList<RecentPYMKVPV> recentPymkVpvs;
    public final ImmutableList<ClientEdgeMetaData> cachedStories;
    public final ImmutableList<String> cachedAdIds;
    public final boolean render;
    public final boolean sponsoredOnly;
    public final boolean splitQuery;
    public final boolean hasActiveMarker;
    public final boolean allowPinnedDummyStories;
    public final boolean enableProfiling;
    /**
     * Boxed, so null for "not set" stays distinct from false. The same holds for storyCount as an
     * Integer.
     */
    public final Boolean endOfFeedOptIn;
    public final Integer storyCount;
    public final String referer;
    public final String order;

    /**
     * Copies each builder field as it stands, with no checks or defaults: a null in the builder
     * stays null here, and the lists are shared, not copied.
     */
    public FetchFeedParams(FetchFeedParamsBuilder builder) {
        this.feedType = builder.feedType;
        this.cachePolicy = builder.cachePolicy;
        this.count = builder.count;
        this.beforeCursor = builder.beforeCursor;
        this.afterCursor = builder.afterCursor;
        this.pageToken = builder.pageToken;
        this.fetchCause = builder.fetchCause;
        this.refreshModeOverride = builder.refreshModeOverride;
        this.direction = builder.direction;
        this.fetchContext = builder.fetchContext;
        this.clientQueryId = builder.clientQueryId;
        this.sessionId = builder.sessionId;
        this.lastCursor = builder.lastCursor;
        this.edges = builder.edges;
        this.adEdges = builder.adEdges;
        this.recentVpvs = builder.recentVpvs;
        this.recentCommentVpvs = builder.recentCommentVpvs;
        this.recentPymkVpvs = builder.recentPymkVpvs;
        this.cachedStories = builder.cachedStories;
        this.cachedAdIds = builder.cachedAdIds;
        this.render = builder.render;
        this.sponsoredOnly = builder.sponsoredOnly;
        this.splitQuery = builder.splitQuery;
        this.hasActiveMarker = builder.hasActiveMarker;
        this.allowPinnedDummyStories = builder.allowPinnedDummyStories;
        this.enableProfiling = builder.enableProfiling;
        this.endOfFeedOptIn = builder.endOfFeedOptIn;
        this.storyCount = builder.storyCount;
        this.referer = builder.referer;
        this.order = builder.order;
    }

    /** The model lists (edges, cached stories, recent views) stay behind: only what the query needs crosses. */
    public FetchFeedParams(Parcel parcel) {
        this.feedType = (FeedType) parcel.readParcelable(FeedType.class.getClassLoader());
        this.cachePolicy = readEnum(parcel, CachePolicy3.class);
        this.count = parcel.readInt();
        this.beforeCursor = parcel.readString();
        this.afterCursor = parcel.readString();
        this.pageToken = parcel.readString();
        this.fetchCause = readEnum(parcel, FeedDataChange.class);
        this.refreshModeOverride = readEnum(parcel, FeedDataChange.class);
        this.direction = readEnum(parcel, FeedFetchDirection.class);
        this.fetchContext = (FeedFetchContext) parcel.readParcelable(FeedFetchContext.class.getClassLoader());
        this.clientQueryId = parcel.readString();
        this.sessionId = parcel.readString();
        this.lastCursor = parcel.readString();
        // These lists are absent from the parcel and come back null, not empty, so readers must
        // check for null.
        this.edges = null;
        this.adEdges = null;
        this.recentVpvs = null;
        // Read between lastCursor and cachedAdIds, which is the slot writeStrings fills in
        // writeToParcel.
        this.recentCommentVpvs = readStrings(parcel);
        this.recentPymkVpvs = null;
        this.cachedStories = null;
        this.cachedAdIds = readStrings(parcel);
        // Booleans arrive as ints, and any nonzero value reads as true.
        this.render = parcel.readInt() != 0;
        this.sponsoredOnly = parcel.readInt() != 0;
        this.splitQuery = parcel.readInt() != 0;
        this.hasActiveMarker = parcel.readInt() != 0;
        this.allowPinnedDummyStories = parcel.readInt() != 0;
        this.enableProfiling = parcel.readInt() != 0;
        // readValue returns the boxed value or null, so an unset opt-in or story count stays null
        // rather than false or 0.
        this.endOfFeedOptIn = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.storyCount = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.referer = parcel.readString();
        this.order = parcel.readString();
    }

    /**
     * A null name means the enum was null. A name the enum type lacks makes Enum.valueOf throw
     * IllegalArgumentException.
     */
    private static <E extends Enum<E>> E readEnum(Parcel parcel, Class<E> type) {
        String name = parcel.readString();
        return name == null ? null : Enum.valueOf(type, name);
    }

    /**
     * Reads the flag that writeStrings writes. 0 means the list was null and nothing follows.
     * Otherwise the string list is copied into an ImmutableList. For example, an empty list is
     * written as 1 and then a count of 0, and reads back as an empty list, not null.
     */
    private static ImmutableList<String> readStrings(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        parcel.readStringList(list);
        return ImmutableList.copyOf(list);
    }

    /**
     * Writes the constant's name, or a null string for null, which readEnum turns back into null.
     */
    private static void writeEnum(Parcel dest, Enum value) {
        dest.writeString(value == null ? null : value.name());
    }

    /**
     * The presence flag comes first, so the reader knows whether a list follows at all.
     */
    private static void writeStrings(Parcel dest, ImmutableList<String> list) {
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeStringList(list);
        }
    }

    @Override
    public final String toString() {
        // Null fields print as "null". An unset feed type, for example, shows as
        // "FetchFeedParams{null, ...".
        return "FetchFeedParams{" + this.feedType + ", " + this.fetchCause + ", count " + this.count
                + ", before " + this.beforeCursor + ", after " + this.afterCursor + ", query " + this.clientQueryId + "}";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each field written here needs the same slot in the parcel constructor. A mismatch shifts
        // every later read.
        dest.writeParcelable(this.feedType, flags);
        writeEnum(dest, this.cachePolicy);
        dest.writeInt(this.count);
        dest.writeString(this.beforeCursor);
        dest.writeString(this.afterCursor);
        dest.writeString(this.pageToken);
        writeEnum(dest, this.fetchCause);
        writeEnum(dest, this.refreshModeOverride);
        writeEnum(dest, this.direction);
        dest.writeParcelable(this.fetchContext, flags);
        dest.writeString(this.clientQueryId);
        dest.writeString(this.sessionId);
        dest.writeString(this.lastCursor);
        // Only the two string lists are written. The model lists are skipped, which is why the
        // parcel constructor sets them to null.
        writeStrings(dest, this.recentCommentVpvs);
        writeStrings(dest, this.cachedAdIds);
        dest.writeInt(this.render ? 1 : 0);
        dest.writeInt(this.sponsoredOnly ? 1 : 0);
        dest.writeInt(this.splitQuery ? 1 : 0);
        dest.writeInt(this.hasActiveMarker ? 1 : 0);
        dest.writeInt(this.allowPinnedDummyStories ? 1 : 0);
        dest.writeInt(this.enableProfiling ? 1 : 0);
        // writeValue tags the value with its type, so a null Boolean or Integer is written as a
        // null marker and read back as null.
        dest.writeValue(this.endOfFeedOptIn);
        dest.writeValue(this.storyCount);
        dest.writeString(this.referer);
        dest.writeString(this.order);
    }
}
