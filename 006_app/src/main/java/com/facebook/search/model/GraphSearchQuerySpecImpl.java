/*
 * Implements GraphSearchQuerySpec over final fields that only the parcel constructor fills, and
 * each getter returns its field unchanged. The parcel constructor and writeToParcel walk the
 * eleven fields in the same order. Any field added must go into both at the same position, or
 * every later field reads wrong.
 */
package com.facebook.search.model;

import app.livingroom.SearchVerticalType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** A graph search query spec as it is handed between screens, written field by field. */
public final class GraphSearchQuerySpecImpl implements GraphSearchQuerySpec, Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(9);
    public final String queryText;
    /**
     * Raw ImmutableList; the parcel constructor fills it from a string list, so its elements are
     * Strings.
     */
    public final ImmutableList queryTokens;
    public final String queryFunction;
    public final ImmutableList displayStyles;
    /**
     * Boxed Boolean, so it can be null as well as true or false. It travels as a serializable
     * object, which carries null too.
     */
    public final Boolean exactMatch;
    public final SearchVerticalType verticalType;
    public final String scopedEntityId;
    public final String scopedEntityType;
    public final String sourceSessionId;
    public final boolean seenResultsEnabled;
    public final boolean groupPostsSearch;

    public GraphSearchQuerySpecImpl(Parcel parcel) {
        this.queryText = parcel.readString();
        // readStringList fills a list that the caller supplies, so an empty ArrayList is made
        // first and then copied into an immutable list.
        ArrayList<String> tokens = new ArrayList<>();
        parcel.readStringList(tokens);
        this.queryTokens = ImmutableList.copyOf(tokens);
        this.queryFunction = parcel.readString();
        ArrayList<String> styles = new ArrayList<>();
        parcel.readStringList(styles);
        this.displayStyles = ImmutableList.copyOf(styles);
        // readSerializable returns Object, so the value is cast back; the cast matches what
        // writeToParcel wrote at this position.
        this.exactMatch = (Boolean) parcel.readSerializable();
        this.verticalType = (SearchVerticalType) parcel.readSerializable();
        this.scopedEntityId = parcel.readString();
        this.scopedEntityType = parcel.readString();
        this.sourceSessionId = parcel.readString();
        // Booleans travel as ints: any nonzero value reads as true, and writeToParcel writes 1 for
        // true and 0 for false.
        this.seenResultsEnabled = parcel.readInt() != 0;
        this.groupPostsSearch = parcel.readInt() != 0;
    }

    @Override
    public final String getQueryText() {
        return this.queryText;
    }

    @Override
    public final ImmutableList getQueryTokens() {
        return this.queryTokens;
    }

    @Override
    public final String getQueryFunction() {
        return this.queryFunction;
    }

    @Override
    public final ImmutableList getDisplayStyles() {
        return this.displayStyles;
    }

    @Override
    public final Boolean getExactMatch() {
        return this.exactMatch;
    }

    @Override
    public final SearchVerticalType getVerticalType() {
        return this.verticalType;
    }

    @Override
    public final String getScopedEntityId() {
        return this.scopedEntityId;
    }

    @Override
    public final String getScopedEntityType() {
        return this.scopedEntityType;
    }

    @Override
    public final String getSourceSessionId() {
        return this.sourceSessionId;
    }

    @Override
    public final boolean isSeenResultsEnabled() {
        return this.seenResultsEnabled;
    }

    @Override
    public final boolean isGroupPostsSearch() {
        return this.groupPostsSearch;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.queryText);
        // Writes the token strings so that readStringList in the constructor can rebuild the list
        // in the same order.
        dest.writeStringList(this.queryTokens);
        dest.writeString(this.queryFunction);
        dest.writeStringList(this.displayStyles);
        dest.writeSerializable(this.exactMatch);
        dest.writeSerializable(this.verticalType);
        dest.writeString(this.scopedEntityId);
        dest.writeString(this.scopedEntityType);
        dest.writeString(this.sourceSessionId);
        dest.writeInt(this.seenResultsEnabled ? 1 : 0);
        dest.writeInt(this.groupPostsSearch ? 1 : 0);
    }
}
