/*
 * Read-only contract for a ticket purchase model, covering event, merchant, viewer and logging
 * details, purchase data, ticket tiers and reservation state. It also holds two shared Guava
 * predicates for filtering: one for non-empty strings and one for purchasable tiers.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

public interface TicketingModel {
    /**
     * Both predicates are stateless, so one shared instance of each serves every caller.
     */
    public static final Predicate NON_EMPTY_STRING = new NonEmptyStringPredicate();
    public static final Predicate IS_PURCHASABLE = new TierOnSalePredicate();

    ImmutableList getTiers();

    EventAnalyticsParams getAnalyticsParams();

    String getEventTitle();

    EventTicketingEventInfo getEventInfo();

    BuyTicketsLoggingInfo getLoggingInfo();

    EventTicketingMerchantInfo getMerchantInfo();

    EventTicketingMetadata getMetadata();

    EventTicketingPurchaseData getPurchaseData();

    int getTicketCount();

    EventBuyTicketsRegistrationModel getRegistrationModel();

    String getCurrencyCode();

    String getSelectionId();

    String getSessionId();

    /**
     * SeatReservationFragment requests a reservation on create unless this returns RESERVED.
     */
    ReservationState getReservationState();

    String getViewerToken();

    long getExpiryTimeMs();

    /**
     * A raw list, so callers cast its elements; SeatReservationFragment indexes it by tierId
     * through TierToValueFunction, which casts each element to EventTicketTierModel.
     */
    ImmutableList getTierModels();

    EventTicketingUrgencyModel getUrgencyModel();

    EventTicketingViewerInfo getViewerInfo();

    boolean isReservationActive();
}
