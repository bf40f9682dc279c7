/*
 * Holds the two strings that record how event creation was opened, and passes them through a
 * Parcel. A config is made either from the strings directly or from an EventCreationNavState,
 * whose mechanism and surface are turned into text with String.valueOf. A00 builds such a nav
 * state from the logger enums.
 */
package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.EventCreationNavState;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.redex.PCreatorEBaseShape31S0000000_31;

/** How event creation was started: the logging mechanism and surface it was opened from. */
public final class EventCreationFlowConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape31S0000000_31(9);
    public final String mechanism;
    public final String surface;

    public EventCreationFlowConfig(String mechanism, String surface) {
        this.mechanism = mechanism;
        this.surface = surface;
    }

    /**
     * Delegates to the string constructor, keeping mechanism first and surface second.
     */
    public EventCreationFlowConfig(EventCreationNavState navState) {
        this(String.valueOf(navState.mechanism), String.valueOf(navState.surface));
    }

    /**
     * Returns a nav state, not a config; pass it to the nav-state constructor to get one.
     */
    public static EventCreationNavState A00(GraphQLEventsLoggerActionMechanism mechanism, GraphQLEventsLoggerActionSurface surface) {
        return new EventCreationNavState(mechanism, surface);
    }

    /** Reads in the order writeToParcel writes: mechanism, surface. */
    public EventCreationFlowConfig(Parcel parcel) {
        this.mechanism = parcel.readString();
        this.surface = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mechanism);
        dest.writeString(this.surface);
    }
}
