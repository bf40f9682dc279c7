/*
 * Describes how an event's ticket flow behaves and passes it between screens as a Parcel. It is
 * built either from a TicketingMetadataBuilder, which newBuilder or create starts with the three
 * required values, or from a parcel. getCheckoutType consults changedFields, so the set must
 * survive parceling. selectionType is never written; both constructors recompute it from
 * apiMethod.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.TicketingMetadataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * How an event sells its tickets: seating, ticket type, checkout configuration and where the flow
 * was started from.
 */
public final class EventTicketingMetadata implements Parcelable {
    /**
     * Parcel rebuilds instances through this creator class, which is shared with other ticket
     * models.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(0);
    public final Integer apiMethod;
    public final GraphQLEventTicketingCheckoutConfigurationType checkoutType;
    /**
     * Names of the builder fields that were set; getCheckoutType looks up "checkoutType" here.
     */
    public final Set changedFields;
    public final boolean hasCheckoutOptions;
    public final boolean hasReservedTiers;
    public final int index;
    public final boolean isCheckoutEnabled;
    public final GraphQLEventSeatAssignmentType seatAssignment;
    public final Integer source;
    public final GraphQLEventTicketType ticketType;
    /** How tiers are picked: the API method, MediaItemType.SEAT_MAP for a seat map. */
    public final Integer selectionType;
    /** What the buyer's seat hold covers, shown when the hold runs out. */
    public final String reservationDetails;
    /** How the seat selection is laid out: 1 for reserved seating, 0 for general admission. */
    public final int layoutStyle;
    /** The version of the ticketing flow; version 1 picks seats through the older screens. */
    public final int ticketingVersion;
    /** Whether the ticket screens are shown in portrait only. */
    public final boolean forcePortrait;

    public EventTicketingMetadata(TicketingMetadataBuilder builder) {
        this.apiMethod = builder.apiMethod;
        this.checkoutType = builder.checkoutType;
        // Takes a copy, so changes made to the builder after construction leave this model
        // unchanged.
        this.changedFields = new HashSet(builder.changedFields);
        this.hasCheckoutOptions = builder.hasCheckoutOptions;
        this.hasReservedTiers = builder.hasReservedTiers;
        this.index = builder.index;
        this.isCheckoutEnabled = builder.isCheckoutEnabled;
        this.seatAssignment = builder.seatAssignment;
        this.source = builder.source;
        this.ticketType = builder.ticketType;
        // Always the same object as apiMethod; it is not a separate input.
        this.selectionType = this.apiMethod;
        this.reservationDetails = builder.reservationDetails;
        this.layoutStyle = builder.layoutStyle;
        this.ticketingVersion = builder.ticketingVersion;
        this.forcePortrait = builder.forcePortrait;
    }

    public EventTicketingMetadata(Parcel parcel) {
        ClassLoader loader = EventTicketingMetadata.class.getClassLoader();
        // apiMethod and source are Integers that may be null, so they use readValue instead of
        // readInt.
        this.apiMethod = (Integer) parcel.readValue(loader);
        int checkout = parcel.readInt();
        // Ordinal -1 stands for null. Other values index the enum's constants, which need the same
        // order on the writing side.
        this.checkoutType = checkout < 0 ? null : GraphQLEventTicketingCheckoutConfigurationType.values()[checkout];
        this.changedFields = new HashSet(parcel.readArrayList(loader));
        this.hasCheckoutOptions = parcel.readInt() == 1;
        this.hasReservedTiers = parcel.readInt() == 1;
        this.index = parcel.readInt();
        this.isCheckoutEnabled = parcel.readInt() == 1;
        int seating = parcel.readInt();
        this.seatAssignment = seating < 0 ? null : GraphQLEventSeatAssignmentType.values()[seating];
        this.source = (Integer) parcel.readValue(loader);
        int type = parcel.readInt();
        this.ticketType = type < 0 ? null : GraphQLEventTicketType.values()[type];
        // Must come from apiMethod here as well, because writeToParcel leaves selectionType out.
        // Reading it from the parcel would consume the reservationDetails bytes.
        this.selectionType = this.apiMethod;
        this.reservationDetails = parcel.readString();
        this.layoutStyle = parcel.readInt();
        this.ticketingVersion = parcel.readInt();
        // Written last as 1 or 0; any other int reads back as false.
        this.forcePortrait = parcel.readInt() == 1;
    }

    /**
     * A builder holding the three required values, each checked for null.
     */
    public static TicketingMetadataBuilder newBuilder(Integer apiMethod, GraphQLEventSeatAssignmentType seatAssignment, GraphQLEventTicketType ticketType) {
        TicketingMetadataBuilder builder = new TicketingMetadataBuilder();
        builder.apiMethod = apiMethod;
        // Each value is stored before its check. The builder is returned only after all three
        // checks have run, in the order apiMethod, seatAssignment, ticketType.
        ArgumentChecks.checkNotNull(apiMethod, "aPIMethod");
        builder.seatAssignment = seatAssignment;
        ArgumentChecks.checkNotNull(seatAssignment, "seatAssignment");
        builder.ticketType = ticketType;
        ArgumentChecks.checkNotNull(ticketType, "ticketType");
        return builder;
    }

    /**
     * Same as newBuilder with the same arguments.
     */
    public static TicketingMetadataBuilder create(Integer apiMethod, GraphQLEventSeatAssignmentType seatAssignment, GraphQLEventTicketType ticketType) {
        return newBuilder(apiMethod, seatAssignment, ticketType);
    }

    /**
     * DEFAULT until a checkout type was explicitly set.
     */
    public final GraphQLEventTicketingCheckoutConfigurationType getCheckoutType() {
        // If the builder never set a checkout type, this returns DEFAULT even when the stored
        // field holds something else. For example, a parcel with checkoutType ordinal 1 but no
        // "checkoutType" in changedFields still gives DEFAULT.
        return this.changedFields.contains("checkoutType") ? this.checkoutType : GraphQLEventTicketingCheckoutConfigurationType.DEFAULT;
    }

    /** The API method: whether tiers go to the server by id (VisibilityState2.ID) or by name (NAME). */
    public final Integer A02() {
        return this.apiMethod;
    }

    public final Integer getSource() {
        return this.source;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here must mirror the parcel constructor exactly. selectionType is
        // skipped because the reader derives it from apiMethod.
        dest.writeValue(this.apiMethod);
        dest.writeInt(this.checkoutType == null ? -1 : this.checkoutType.ordinal());
        dest.writeList(new ArrayList(this.changedFields));
        dest.writeInt(this.hasCheckoutOptions ? 1 : 0);
        dest.writeInt(this.hasReservedTiers ? 1 : 0);
        dest.writeInt(this.index);
        dest.writeInt(this.isCheckoutEnabled ? 1 : 0);
        dest.writeInt(this.seatAssignment == null ? -1 : this.seatAssignment.ordinal());
        dest.writeValue(this.source);
        dest.writeInt(this.ticketType == null ? -1 : this.ticketType.ordinal());
        dest.writeString(this.reservationDetails);
        dest.writeInt(this.layoutStyle);
        dest.writeInt(this.ticketingVersion);
        dest.writeInt(this.forcePortrait ? 1 : 0);
    }
}
