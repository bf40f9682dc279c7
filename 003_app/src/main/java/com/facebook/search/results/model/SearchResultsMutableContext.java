/*
 * Keeps one results page's query, display and session fields as plain mutable fields that loaders
 * set directly. writeToParcel and the Parcel constructor share one order. filters,
 * memoryIndexLoaded, combinedResults, spellerSource and contextUnits are not written, so an
 * unparcelled copy has them at their defaults. As a GraphSearchQuerySpec it answers from these
 * fields where it has one, and with fixed empty, null or false values elsewhere.
 */
package com.facebook.search.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.SearchVerticalType;

import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.PCreatorEBaseShape105S0000000_105;
import com.facebook.search.model.GraphSearchQuerySpec;
import com.google.common.collect.ImmutableList;

/**
 * The state of one search results page as its loaders and loggers share it: the query and how
 * it is shown, the search session it runs in, and what the server has answered so far. The
 * query and session travel through a parcel; the answers stay with the page.
 */
public final class SearchResultsMutableContext implements GraphSearchQuerySpec, Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(6);

    public String query;
    public String normalizedQuery;
    public String queryFunction;
    public String vertical;
    public String verticalToLog;
    public GraphQLGraphSearchResultsDisplayStyle displayStyle;
    public GraphQLGraphSearchResultRole sourceRole;
    public String cacheKey;
    /**
     * Starts as an empty list, not null, as does contextUnits, so a new or unparcelled context
     * returns an empty list until one is set.
     */
    public ImmutableList filters = ImmutableList.of();
    public SessionInfo sessionInfo;
    public String sessionId;
    public String searchTsToken;
    public boolean memoryIndexLoaded;
    public boolean bootstrapped;
    public GSTModelShape1S0000000 combinedResults;
    public Object spellerSource;
    public ImmutableList contextUnits = ImmutableList.of();

    /** The typeahead session a search started from. */
    public static final class SessionInfo {
        public final String sid;

        public SessionInfo(String sid) {
            this.sid = sid;
        }
    }

    /**
     * Leaves every string null and both booleans false until callers fill them.
     */
    public SearchResultsMutableContext() {
    }

    public SearchResultsMutableContext(Parcel parcel) {
        this.query = parcel.readString();
        this.normalizedQuery = parcel.readString();
        this.queryFunction = parcel.readString();
        this.vertical = parcel.readString();
        this.verticalToLog = parcel.readString();
        // The enums go through Java serialization; a null value written by writeSerializable reads
        // back as null.
        this.displayStyle = (GraphQLGraphSearchResultsDisplayStyle) parcel.readSerializable();
        this.sourceRole = (GraphQLGraphSearchResultRole) parcel.readSerializable();
        this.cacheKey = parcel.readString();
        String sid = parcel.readString();
        // SessionInfo is parcelled as its sid alone, so a SessionInfo whose sid is null comes back
        // as no SessionInfo at all.
        this.sessionInfo = sid == null ? null : new SessionInfo(sid);
        this.sessionId = parcel.readString();
        this.searchTsToken = parcel.readString();
        this.bootstrapped = parcel.readInt() != 0;
    }

    public String getQueryText() {
        return this.query;
    }

    public String getNormalizedQuery() {
        return this.normalizedQuery;
    }

    public String getQueryFunction() {
        return this.queryFunction;
    }

    public GraphQLGraphSearchResultsDisplayStyle getDisplayStyle() {
        return this.displayStyle;
    }

    public GraphQLGraphSearchResultRole getSourceRole() {
        return this.sourceRole;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public ImmutableList getFilters() {
        return this.filters;
    }

    public Object getSpellerSource() {
        return this.spellerSource;
    }

    public ImmutableList getContextUnits() {
        return this.contextUnits;
    }

    public boolean isBootstrapped() {
        return this.bootstrapped;
    }


    @Override
    public ImmutableList getQueryTokens() {
        // No tokens are kept, so the list is always empty.
        return ImmutableList.of();
    }

    /** The page's one display style, or none while it has none. */
    @Override
    public ImmutableList getDisplayStyles() {
        // For example, a page with a display style set returns a one-item list of it; with none,
        // it returns an empty list.
        return this.displayStyle == null ? ImmutableList.of() : ImmutableList.of(this.displayStyle);
    }

    @Override
    public Boolean getExactMatch() {
        // This and the vertical and scope getters below return null, so callers must handle a
        // missing value.
        return null;
    }

    @Override
    public SearchVerticalType getVerticalType() {
        return null;
    }

    @Override
    public String getScopedEntityId() {
        return null;
    }

    @Override
    public String getScopedEntityType() {
        return null;
    }

    @Override
    public String getSourceSessionId() {
        // The source session comes from sessionId, not from sessionInfo's sid.
        return this.sessionId;
    }

    @Override
    public boolean isSeenResultsEnabled() {
        return false;
    }

    @Override
    public boolean isGroupPostsSearch() {
        return false;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.query);
        parcel.writeString(this.normalizedQuery);
        parcel.writeString(this.queryFunction);
        parcel.writeString(this.vertical);
        parcel.writeString(this.verticalToLog);
        parcel.writeSerializable(this.displayStyle);
        parcel.writeSerializable(this.sourceRole);
        parcel.writeString(this.cacheKey);
        // Must stay at the same position as the sid read in the Parcel constructor.
        parcel.writeString(this.sessionInfo == null ? null : this.sessionInfo.sid);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.searchTsToken);
        parcel.writeInt(this.bootstrapped ? 1 : 0);
    }
}
