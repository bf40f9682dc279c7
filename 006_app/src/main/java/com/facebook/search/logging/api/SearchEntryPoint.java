package com.facebook.search.logging.api;

import app.livingroom.SearchEntryPointType;
import app.livingroom.SearchSessionSource;
import app.livingroom.SearchSpecBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/**
 * Where a search was opened from: the query text, the entry point, the id of the entity it was
 * opened on (primary or secondary) and the session source. Written in the order the creator reads.
 */
public final class SearchEntryPoint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(7);
    public final String queryText;
    public final SearchEntryPointType entryPoint;
    public final String primaryId;
    public final String secondaryId;
    public final SearchSessionSource source;

    public SearchEntryPoint(SearchSpecBuilder builder) {
        this.queryText = builder.queryText;
        this.entryPoint = builder.entryPoint;
        this.primaryId = builder.primaryId;
        this.secondaryId = builder.secondaryId;
        this.source = builder.source;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.queryText);
        dest.writeString(this.entryPoint == null ? null : this.entryPoint.name());
        dest.writeString(this.primaryId);
        dest.writeString(this.secondaryId);
        dest.writeSerializable(this.source);
    }
}
