package com.facebook.search.logging.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/** One typeahead session's ids for logging: the session id and the id of the typeahead it ran in. */
public final class SearchTypeaheadSession implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(8);
    public final String sessionId;
    public final String typeaheadId;

    public SearchTypeaheadSession(String sessionId, String typeaheadId) {
        this.sessionId = sessionId;
        this.typeaheadId = typeaheadId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.typeaheadId);
    }
}
