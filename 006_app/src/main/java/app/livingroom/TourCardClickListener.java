/*
 * Opens a tour's events from the tour card. It passes the upcoming-tour-card mechanism,
 * lower-cased with Locale.US, to TourEventsCardView.openTourEvents.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

import java.util.Locale;

public final class TourCardClickListener implements View.OnClickListener {
    public final TourEventsCardView cardView;

    public TourCardClickListener(TourEventsCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        TourEventsCardView.openTourEvents(this.cardView, GraphQLEventsLoggerActionMechanism.PAGE_UPCOMING_TOUR_EVENTS_CARD.toString().toLowerCase(Locale.US));
    }
}
