/*
 * Holds the event, analytics params and logging mechanism of an RSVP until a privacy is picked,
 * then hands them, with the picked watch status and privacy, to the RSVP mutator's
 * updateGuestStatusWithPrivacy.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/**
 * Hears the privacy the viewer picks in the RSVP privacy selector and sends the response with it.
 */
public final class RSVPCallback implements RSVPPrivacyListener {
    public final EventRSVPPrivacyHelper helper;
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final EventModel2 event;
    public final EventAnalyticsParams analyticsParams;

    public RSVPCallback(EventRSVPPrivacyHelper helper, GraphQLEventsLoggerActionMechanism mechanism, EventModel2 event, EventAnalyticsParams analyticsParams) {
        this.helper = helper;
        this.mechanism = mechanism;
        this.event = event;
        this.analyticsParams = analyticsParams;
    }

    @Override
    public final void onPrivacySelected(GraphQLEventWatchStatus watchStatus, String privacy) {
        // The mutator is looked up anew on each pick from the helper's injector, at binding 9263;
        // the cast assumes that binding yields an EventRSVPMutator.
        EventRSVPMutator mutator = (EventRSVPMutator) ServiceLocator.getInstance(0, 9263, this.helper.injector);
        mutator.updateGuestStatusWithPrivacy(this.analyticsParams, this.event, watchStatus, privacy, this.mechanism);
    }
}
