/*
 * Holds the module, surface and action mechanism strings that event analytics are logged with,
 * plus an optional extra string, and carries them across Parcels. The three-argument and
 * four-argument constructors lowercase their input in the US locale and fill blanks with defaults,
 * while the Parcel constructor restores values exactly as they were written. getActionMechanism
 * turns the stored mechanism text back into a GraphQLEventsLoggerActionMechanism for callers.
 * Every constructor copies each long-named field into its short-named alias.
 */
package com.facebook.events.common;

import app.livingroom.AnalyticsUtils;
import app.livingroom.Logger;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.redex.MergedParcelableCreator;
import com.google.common.base.Strings;

import java.util.Locale;

public final class EventAnalyticsParams implements Parcelable {
    /**
     * Built from three nulls, so its module and surface are "unknown" and its mechanism is the
     * lowercased text of UNSPECIFIED.
     */
    public static final EventAnalyticsParams EMPTY;
    public static final Creator CREATOR;
    public final String module;
    public final String surface;
    public final String mechanism;
    /**
     * Null unless set through the four-argument constructor or read back from a Parcel.
     */
    public final String extra;
    // The short names some callers read the same fields by: A00 the mechanism, A01 the module,
    // A02 the surface and A03 the extra.
    public final String A00;
    public final String A01;
    public final String A02;
    public final String A03;

    /**
     * Text that EnumHelper cannot map comes back as the UNRECOGNIZED fallback, which is logged as
     * a warning and swapped for UNSPECIFIED, so this method never returns UNRECOGNIZED.
     */
    public final GraphQLEventsLoggerActionMechanism getActionMechanism() {
        String stringValue = this.mechanism;
        GraphQLEventsLoggerActionMechanism mechanism = (GraphQLEventsLoggerActionMechanism) EnumHelper.parse(stringValue, GraphQLEventsLoggerActionMechanism.UNRECOGNIZED);
        if (mechanism.equals(GraphQLEventsLoggerActionMechanism.UNRECOGNIZED)) {
            Logger.warn(AnalyticsUtils.TAG, String.format(Locale.US, "No enum defined for actionMechanism [%s]", stringValue));
            mechanism = GraphQLEventsLoggerActionMechanism.UNSPECIFIED;
        }

        return mechanism;
    }

    /**
     * Short-named alias for getActionMechanism, with the same result.
     */
    public final GraphQLEventsLoggerActionMechanism A00() {
        return getActionMechanism();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeString(this.surface);
        dest.writeString(this.mechanism);
        dest.writeString(this.extra);
    }

    /**
     * Takes the values as stored, without lowercasing or defaulting them again; the aliases are
     * set after the reads so that they match.
     */
    public EventAnalyticsParams(Parcel parcel) {
        this.module = parcel.readString();
        this.surface = parcel.readString();
        this.mechanism = parcel.readString();
        this.extra = parcel.readString();
        this.A00 = this.mechanism;
        this.A01 = this.module;
        this.A02 = this.surface;
        this.A03 = this.extra;
    }

    public EventAnalyticsParams(String module, String mechanism, String surface) {
        // Example: "Events_Dashboard" becomes "events_dashboard", while null or "" becomes
        // "unknown"; surface follows the same rule.
        this.module = Strings.isNullOrEmpty(module) ? "unknown" : module.toLowerCase(Locale.US);
        this.surface = Strings.isNullOrEmpty(surface) ? "unknown" : surface.toLowerCase(Locale.US);
        // A blank mechanism falls back to the lowercased text of UNSPECIFIED rather than to
        // "unknown".
        this.mechanism = Strings.isNullOrEmpty(mechanism) ? GraphQLEventsLoggerActionMechanism.UNSPECIFIED.toString().toLowerCase(Locale.US) : mechanism.toLowerCase(Locale.US);
        this.extra = null;
        this.A00 = this.mechanism;
        this.A01 = this.module;
        this.A02 = this.surface;
        this.A03 = this.extra;
    }

    static {
        new EventAnalyticsParams(null, null, GraphQLEventsLoggerActionSurface.PRESET.toString());
        EMPTY = new EventAnalyticsParams(null, null, null);
        CREATOR = new MergedParcelableCreator(2);
    }

    /**
     * Same normalization as the three-argument constructor, except that extra is stored as given:
     * it is not lowercased and may be null.
     */
    public EventAnalyticsParams(String module, String mechanism, String surface, String extra) {
        this.module = Strings.isNullOrEmpty(module) ? "unknown" : module.toLowerCase(Locale.US);
        this.surface = Strings.isNullOrEmpty(surface) ? "unknown" : surface.toLowerCase(Locale.US);
        this.mechanism = Strings.isNullOrEmpty(mechanism) ? GraphQLEventsLoggerActionMechanism.UNSPECIFIED.toString().toLowerCase(Locale.US) : mechanism.toLowerCase(Locale.US);
        this.extra = extra;
        this.A00 = this.mechanism;
        this.A01 = this.module;
        this.A02 = this.surface;
        this.A03 = this.extra;
    }
}
