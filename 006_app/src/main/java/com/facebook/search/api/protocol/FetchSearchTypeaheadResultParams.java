/*
 * Holds the three request values and moves them through a parcel. The parcel constructor reads
 * them in the order writeToParcel writes them: queryText, sessionId, then limit.
 */
package com.facebook.search.api.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/** What a typeahead fetch asks the server for: the query text, the session and the result limit. */
public final class FetchSearchTypeaheadResultParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(5);
    public final String queryText;
    public final String sessionId;
    public final int limit;

    public FetchSearchTypeaheadResultParams(String queryText, String sessionId, int limit) {
        this.queryText = queryText;
        this.sessionId = sessionId;
        this.limit = limit;
    }

    /**
     * Reads must match writeToParcel field for field. Swapping the two string reads would exchange
     * query text and session id with no error, since both are strings.
     */
    public FetchSearchTypeaheadResultParams(Parcel parcel) {
        this.queryText = parcel.readString();
        this.sessionId = parcel.readString();
        this.limit = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.queryText);
        dest.writeString(this.sessionId);
        dest.writeInt(this.limit);
    }
}
