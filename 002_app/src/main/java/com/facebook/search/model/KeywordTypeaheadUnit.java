/*
 * Holds one keyword suggestion, built from a KeywordTypeaheadUnitBuilder or rebuilt from a Parcel.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. Because
 * sources holds further units, a merged suggestion parcels its whole nested tree.
 */
package com.facebook.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.KeywordSource;
import app.livingroom.KeywordTypeaheadUnitBuilder;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;
import com.facebook.search.api.model.GraphSearchKeywordStructuredInfo;
import com.google.common.collect.ImmutableList;

/**
 * A keyword suggestion of the search typeahead: its text and source, the entity it is flagged
 * with, and the units it was merged from.
 */
public final class KeywordTypeaheadUnit implements Parcelable {
    /**
     * Android uses this creator to rebuild units from a Parcel, and the Parcel constructor uses it
     * again to read the nested sources list.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(0);

    public final String keywordText;
    public final KeywordSource source;
    public final boolean flagged;
    public final String entityRef;
    public final ImmutableList<KeywordTypeaheadUnit> sources;
    public final GraphSearchKeywordStructuredInfo structuredInfo;

    public KeywordTypeaheadUnit(KeywordTypeaheadUnitBuilder builder) {
        this.keywordText = builder.keywordText;
        this.source = builder.source;
        this.flagged = builder.flagged;
        this.entityRef = builder.entityRef;
        // A null sources list becomes empty, so sources is never null and the parcel round trip
        // always writes and reads a real list.
        this.sources = builder.sources == null ? ImmutableList.of() : builder.sources;
        this.structuredInfo = builder.structuredInfo;
    }

    public KeywordTypeaheadUnit(Parcel parcel) {
        this.keywordText = parcel.readString();
        String sourceName = parcel.readString();
        // The source travels as its enum name, and null stays null; valueOf throws
        // IllegalArgumentException for a name the enum does not have.
        this.source = sourceName == null ? null : KeywordSource.valueOf(sourceName);
        this.flagged = parcel.readInt() != 0;
        this.entityRef = parcel.readString();
        this.sources = ImmutableList.copyOf(parcel.createTypedArrayList((Parcelable.Creator<KeywordTypeaheadUnit>) CREATOR));
        // A 0 or 1 flag comes before the optional structured info, matching writeToParcel; 1 means
        // its subtext string follows.
        this.structuredInfo = parcel.readInt() == 0 ? null : new GraphSearchKeywordStructuredInfo(parcel);
    }

    @Override
    public final String toString() {
        // The unit turns into its bare keyword text wherever it is made a string.
        return this.keywordText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.keywordText);
        parcel.writeString(this.source == null ? null : this.source.name());
        parcel.writeInt(this.flagged ? 1 : 0);
        parcel.writeString(this.entityRef);
        parcel.writeTypedList(this.sources);
        parcel.writeInt(this.structuredInfo == null ? 0 : 1);
        if (this.structuredInfo != null) {
            this.structuredInfo.writeToParcel(parcel);
        }
    }
}
