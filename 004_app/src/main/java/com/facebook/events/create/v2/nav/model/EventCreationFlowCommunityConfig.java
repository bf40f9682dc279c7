package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape31S0000000_31;

/** Starts event creation from a community; it carries nothing, so nothing is written to a parcel. */
public final class EventCreationFlowCommunityConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape31S0000000_31(8);

    public EventCreationFlowCommunityConfig() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
