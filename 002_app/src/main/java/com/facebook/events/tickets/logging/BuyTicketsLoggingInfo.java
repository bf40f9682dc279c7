/*
 * Holds the seven values a ticket buying flow logs with and carries them across a parcel, writing
 * and reading each field in the same fixed order. The two enum fields travel as their names, with
 * null kept as a null string, so equals and hashCode compare the same seven fields whether an
 * instance was built directly or rebuilt from a parcel.
 */
package com.facebook.events.tickets.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

import java.util.Objects;

/**
 * What one ticket buying flow logs with: its flow id, the event, where the flow was entered and
 * what led there. It travels in the intent that opens the flow.
 */
public final class BuyTicketsLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(7);

    public final String flowId;
    public final String eventId;
    public final String entryPoint;
    public final GraphQLEventsLoggerActionMechanism surface;
    public final String referrer;
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final String refNotifType;

    public BuyTicketsLoggingInfo(String flowId, String eventId, String entryPoint, GraphQLEventsLoggerActionMechanism surface, String referrer, GraphQLEventsLoggerActionMechanism mechanism, String refNotifType) {
        this.flowId = flowId;
        this.eventId = eventId;
        this.entryPoint = entryPoint;
        this.surface = surface;
        this.referrer = referrer;
        this.mechanism = mechanism;
        this.refNotifType = refNotifType;
    }

    public BuyTicketsLoggingInfo(Parcel parcel) {
        this.flowId = parcel.readString();
        this.eventId = parcel.readString();
        this.entryPoint = parcel.readString();
        // surface and mechanism are read through readMechanism at the same positions where
        // writeToParcel writes their names; swapping any read would shift every later field.
        this.surface = readMechanism(parcel);
        this.referrer = parcel.readString();
        this.mechanism = readMechanism(parcel);
        this.refNotifType = parcel.readString();
    }

    private static GraphQLEventsLoggerActionMechanism readMechanism(Parcel parcel) {
        String name = parcel.readString();
        // A null name means the field was null when written; a name that is not a constant of the
        // enum makes valueOf throw IllegalArgumentException.
        return name == null ? null : GraphQLEventsLoggerActionMechanism.valueOf(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flowId);
        dest.writeString(this.eventId);
        dest.writeString(this.entryPoint);
        // The enum is written as its name, or as a null string so that readMechanism can restore
        // null.
        dest.writeString(this.surface == null ? null : this.surface.name());
        dest.writeString(this.referrer);
        dest.writeString(this.mechanism == null ? null : this.mechanism.name());
        dest.writeString(this.refNotifType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyTicketsLoggingInfo)) {
            return false;
        }
        BuyTicketsLoggingInfo info = (BuyTicketsLoggingInfo) other;
        // Strings are compared with Objects.equals so that null fields match null; the enum fields
        // can use == because each constant is a single instance.
        return Objects.equals(this.flowId, info.flowId) && Objects.equals(this.eventId, info.eventId)
                && Objects.equals(this.entryPoint, info.entryPoint) && this.surface == info.surface
                && Objects.equals(this.referrer, info.referrer) && this.mechanism == info.mechanism
                && Objects.equals(this.refNotifType, info.refNotifType);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(this.flowId, this.eventId, this.entryPoint, this.surface, this.referrer, this.mechanism, this.refNotifType);
    }

    @Override
    public String toString() {
        return "BuyTicketsLoggingInfo{flowId=" + this.flowId + ", eventId=" + this.eventId + ", entryPoint=" + this.entryPoint
                + ", surface=" + this.surface + ", referrer=" + this.referrer + ", mechanism=" + this.mechanism
                + ", refNotifType=" + this.refNotifType + "}";
    }
}
