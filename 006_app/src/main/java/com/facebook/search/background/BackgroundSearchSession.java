/*
 * Pairs a session id with a query text and round-trips them through a parcel, writing and reading
 * the two strings in the same order.
 */
package com.facebook.search.background;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/** A search session kept while the search screen is in the background: its id and its last query. */
public final class BackgroundSearchSession implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(6);
    public final String sessionId;
    public final String queryText;

    public BackgroundSearchSession(String sessionId, String queryText) {
        this.sessionId = sessionId;
        this.queryText = queryText;
    }

    /**
     * Reads sessionId before queryText to mirror writeToParcel; either one comes back null if it
     * was written as null.
     */
    public BackgroundSearchSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.queryText = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.queryText);
    }
}
