package com.facebook.events.targetedtab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * The events surface as a tab. There is one instance, and parceling keeps its identity: nothing
 * is written, and reading gives INSTANCE back.
 */
public final class EventsTab implements Parcelable {
    public static final EventsTab INSTANCE = new EventsTab();
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(5);

    private EventsTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
