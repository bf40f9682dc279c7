/*
 * Holds ticketing metadata fields in mutable form; buildBuyTicketsModel fills one and passes it to
 * the EventTicketingMetadata constructor. The constructor that takes an existing metadata object
 * copies its fields, including a fresh copy of its changedFields set. A second path reads through
 * getters, checks the required fields as non-null and records checkoutType and source in
 * changedFields. The no-argument constructor leaves every field at its default with an empty set.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;

import java.util.HashSet;
import java.util.Set;

public final class TicketingMetadataBuilder {
	public Integer apiMethod;
	public GraphQLEventTicketingCheckoutConfigurationType checkoutType;
	/**
	 * Names of fields recorded as set; buildBuyTicketsModel adds "checkoutType" and "source" after
	 * filling them in.
	 */
	public Set changedFields = new HashSet<>();
	public int index;
	public boolean isCheckoutEnabled;
	public boolean hasCheckoutOptions;
	public boolean hasReservedTiers;
	public GraphQLEventSeatAssignmentType seatAssignment;
	public Integer source;
	public GraphQLEventTicketType ticketType;
	public String reservationDetails;
	public int layoutStyle;
	public int ticketingVersion;
	public boolean forcePortrait;

	/**
	 * The argument goes to ArgumentChecks first; the instanceof branch then copies every field,
	 * and its return skips the getter path.
	 */
	public TicketingMetadataBuilder(EventTicketingMetadata metadata) {
		ArgumentChecks.checkNotNull(metadata);
		if (metadata instanceof EventTicketingMetadata) {
			this.apiMethod = metadata.apiMethod;
			this.checkoutType = metadata.checkoutType;
			this.isCheckoutEnabled = metadata.isCheckoutEnabled;
			this.hasCheckoutOptions = metadata.hasCheckoutOptions;
			this.hasReservedTiers = metadata.hasReservedTiers;
			this.seatAssignment = metadata.seatAssignment;
			this.source = metadata.source;
			this.ticketType = metadata.ticketType;
			this.index = metadata.index;
			this.reservationDetails = metadata.reservationDetails;
			this.layoutStyle = metadata.layoutStyle;
			this.ticketingVersion = metadata.ticketingVersion;
			this.forcePortrait = metadata.forcePortrait;
			// A new set, so later additions here leave the source's set unchanged.
			this.changedFields = new HashSet<>(metadata.changedFields);
			return;
		}
		// Getter path: apiMethod, checkoutType, seatAssignment, source and ticketType are checked
		// as non-null. reservationDetails, layoutStyle, ticketingVersion and forcePortrait are not
		// copied and keep their defaults.
		this.apiMethod = metadata.apiMethod;
		ArgumentChecks.checkNotNull(this.apiMethod, "aPIMethod");
		this.checkoutType = metadata.getCheckoutType();
		ArgumentChecks.checkNotNull(this.checkoutType, "checkoutType");
		this.changedFields.add("checkoutType");
		this.isCheckoutEnabled = metadata.isCheckoutEnabled;
		this.hasCheckoutOptions = metadata.hasCheckoutOptions;
		this.hasReservedTiers = metadata.hasReservedTiers;
		this.seatAssignment = metadata.seatAssignment;
		ArgumentChecks.checkNotNull(this.seatAssignment, "seatAssignment");
		this.source = metadata.getSource();
		ArgumentChecks.checkNotNull(this.source, "source");
		this.changedFields.add("source");
		this.ticketType = metadata.ticketType;
		ArgumentChecks.checkNotNull(this.ticketType, "ticketType");
		this.index = metadata.index;
	}

	/**
	 * Leaves every field at its Java default and changedFields empty.
	 */
	public TicketingMetadataBuilder() {
	}
}
