/*
 * Holds the fields of a buy-tickets model in a mutable form. Callers fill it directly or through
 * the setters, then hand it on to build a model. The constructor that takes a TicketingModel fills
 * it in one of two ways. For an EventBuyTicketsModel it copies the matching fields, including a
 * fresh copy of its changed-field names. For any other model it reads each TicketingModel getter
 * and checks the required values as non-null. The changedFields set records the names of
 * explicitly set fields, which in this class are state and additionalCharges. The no-argument
 * constructor starts ticketTiers as an empty list.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class BuyTicketsModelBuilder {
	public EventTicketingEventInfo eventInfo;
	
	public ImmutableList ticketTiers;
	public boolean isEligible;
	public EventBuyTicketsRegistrationModel registrationModel;
	public EventTicketingPurchaseData purchaseData;
	public String currency;
	public EventTicketingMerchantInfo merchantInfo;
	public BuyTicketsLoggingInfo loggingInfo;
	public EventAnalyticsParams analyticsParams;
	/**
	 * Names of fields recorded as explicitly set: setState adds "state" and the getter path of the
	 * constructor adds "additionalCharges", while setPurchaseData adds nothing.
	 */
	public Set changedFields = new HashSet();
	public long saleEndTime;
	public ReservationState state;
	public EventTicketingUrgencyModel urgencyModel;
	public String tierId;
	public String shareUrl;
	public EventTicketingViewerInfo viewerInfo;
	public String sharePath;
	public EventTicketingMetadata metadata;
	
	public ImmutableList additionalCharges;
	public String eventUrl;
	public String dialogTag;

	public int quantity;

	/**
	 * The field is assigned before ArgumentChecks sees the value, so a null argument is already
	 * stored when the check runs. On success "state" goes into changedFields, and a second call
	 * leaves one entry because it is a set.
	 */
	public final void setState(ReservationState reservationState) {
		this.state = reservationState;
		ArgumentChecks.checkNotNull(this.state, "state");
		this.changedFields.add("state");
	}

	/**
	 * Same assign-then-check order as setState, but purchaseData is not recorded in changedFields.
	 */
	public final void setPurchaseData(EventTicketingPurchaseData eventTicketingPurchaseData) {
		this.purchaseData = eventTicketingPurchaseData;
		ArgumentChecks.checkNotNull(this.purchaseData, "purchaseData");
	}

	/**
	 * The model is passed to ArgumentChecks first; the instanceof test then picks between a
	 * field-by-field copy and a read through the TicketingModel getters.
	 */
	public BuyTicketsModelBuilder(TicketingModel ticketingModel) {
		ArgumentChecks.checkNotNull(ticketingModel);
		// An EventBuyTicketsModel source is copied without any null checks, and the return skips
		// the getter path below.
		if (ticketingModel instanceof EventBuyTicketsModel) {
			EventBuyTicketsModel eventBuyTicketsModel = (EventBuyTicketsModel) ticketingModel;
			this.additionalCharges = eventBuyTicketsModel.additionalCharges;
			this.analyticsParams = eventBuyTicketsModel.analyticsParams;
			this.eventUrl = eventBuyTicketsModel.eventUrl;
			this.eventInfo = eventBuyTicketsModel.eventInfo;
			this.isEligible = eventBuyTicketsModel.isEligible;
			this.loggingInfo = eventBuyTicketsModel.loggingInfo;
			this.merchantInfo = eventBuyTicketsModel.merchantInfo;
			this.metadata = eventBuyTicketsModel.metadata;
			this.purchaseData = eventBuyTicketsModel.purchaseData;
			this.quantity = eventBuyTicketsModel.quantity;
			this.registrationModel = eventBuyTicketsModel.registrationModel;
			this.tierId = eventBuyTicketsModel.tierId;
			this.sharePath = eventBuyTicketsModel.sharePath;
			this.shareUrl = eventBuyTicketsModel.shareUrl;
			this.state = eventBuyTicketsModel.state;
			this.currency = eventBuyTicketsModel.currency;
			this.saleEndTime = eventBuyTicketsModel.saleEndTime;
			this.ticketTiers = eventBuyTicketsModel.ticketTiers;
			this.urgencyModel = eventBuyTicketsModel.urgencyModel;
			this.viewerInfo = eventBuyTicketsModel.viewerInfo;
			this.dialogTag = eventBuyTicketsModel.dialogTag;
			// A new HashSet is built, so later additions to this builder's set leave the source
			// model's set unchanged.
			this.changedFields = new HashSet<>(eventBuyTicketsModel.changedFields);
			return;
		}
		// Getter path: additionalCharges, eventInfo, loggingInfo, merchantInfo, metadata,
		// ticketTiers and viewerInfo are checked as non-null. analyticsParams, registrationModel,
		// urgencyModel and the string fields may stay null, and dialogTag is not set on this path.
		this.additionalCharges = ticketingModel.getTiers();
		ArgumentChecks.checkNotNull(this.additionalCharges, "additionalCharges");
		this.changedFields.add("additionalCharges");
		this.analyticsParams = ticketingModel.getAnalyticsParams();
		this.eventUrl = ticketingModel.getEventTitle();
		this.eventInfo = ticketingModel.getEventInfo();
		ArgumentChecks.checkNotNull(this.eventInfo, "eventInfo");
		this.isEligible = ticketingModel.isReservationActive();
		this.loggingInfo = ticketingModel.getLoggingInfo();
		ArgumentChecks.checkNotNull(this.loggingInfo, "loggingInfo");
		this.merchantInfo = ticketingModel.getMerchantInfo();
		ArgumentChecks.checkNotNull(this.merchantInfo, "merchantInfo");
		this.metadata = ticketingModel.getMetadata();
		ArgumentChecks.checkNotNull(this.metadata, "metadata");
		// Goes through the setter so the purchase data gets the same non-null check as in
		// setPurchaseData.
		setPurchaseData(ticketingModel.getPurchaseData());
		this.quantity = ticketingModel.getTicketCount();
		this.registrationModel = ticketingModel.getRegistrationModel();
		this.tierId = ticketingModel.getCurrencyCode();
		this.sharePath = ticketingModel.getSelectionId();
		this.shareUrl = ticketingModel.getSessionId();
		// Through setState, which checks the state and records "state" next to the
		// "additionalCharges" entry added above.
		setState(ticketingModel.getReservationState());
		this.currency = ticketingModel.getViewerToken();
		this.saleEndTime = ticketingModel.getExpiryTimeMs();
		this.ticketTiers = ticketingModel.getTierModels();
		ArgumentChecks.checkNotNull(this.ticketTiers, "ticketTiers");
		this.urgencyModel = ticketingModel.getUrgencyModel();
		this.viewerInfo = ticketingModel.getViewerInfo();
		ArgumentChecks.checkNotNull(this.viewerInfo, "viewerInfo");
	}

	/**
	 * ticketTiers starts as an empty list rather than null; every other field keeps its Java
	 * default, such as 0 for quantity and saleEndTime.
	 */
	public BuyTicketsModelBuilder() {
		this.ticketTiers = EmptyImmutableList.EMPTY;
	}
}
