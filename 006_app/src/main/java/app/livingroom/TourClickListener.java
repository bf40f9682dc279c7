/*
 * Handles a tap on a tour entry. It logs an event-list click with the TOURS mechanism and the tour
 * id, then opens the tour's events the same way TourCardClickListener does.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public final class TourClickListener implements View.OnClickListener {
    public final TourEventsCardView cardView;

    public TourClickListener(TourEventsCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        TourEventsCardView card = this.cardView;
        EventsActionLogger logger = card.eventsLogger;
        // The tour id is read from the card's resources by field key at tap time.
        String tourId = card.resources.getStringField(231);
        // ImmutableMap.of throws NullPointerException on a null value, so the card must hold a
        // tour id before a tap.
        EventsActionLogger.logClick(logger, GraphQLEventsLoggerActionTarget.EVENT_LIST, GraphQLEventsLoggerActionMechanism.TOURS, (ImmutableMap) ImmutableMap.of("tour_id", tourId));
        TourEventsCardView.openTourEvents(this.cardView, GraphQLEventsLoggerActionMechanism.PAGE_UPCOMING_TOUR_EVENTS_CARD.toString().toLowerCase(Locale.US));
    }
}
