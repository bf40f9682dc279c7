package com.facebook.search.recent.commands;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/**
 * A request to record a picked search suggestion in the viewer's activity log. No screen reads its fields yet, so the parcel carries none.
 */
public final class LogSelectedSuggestionToActivityLogParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(3);

    public LogSelectedSuggestionToActivityLogParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
