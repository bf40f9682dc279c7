package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/**
 * Hears the privacy the viewer picks in the RSVP privacy selector for an event given by its RSVP
 * model, and sends the watch status with it.
 */
public final class PrivacySelectionCallback implements RSVPPrivacyListener {
    public final EventPrivacyDataHelper helper;
    public final EventRsvpModel event;
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final EventAnalyticsParams analyticsParams;

    public PrivacySelectionCallback(EventPrivacyDataHelper helper, EventRsvpModel event, GraphQLEventsLoggerActionMechanism mechanism, EventAnalyticsParams analyticsParams) {
        this.helper = helper;
        this.event = event;
        this.mechanism = mechanism;
        this.analyticsParams = analyticsParams;
    }

    @Override
    public final void onPrivacySelected(GraphQLEventWatchStatus watchStatus, String privacy) {
        EventRSVPMutator mutator = (EventRSVPMutator) ServiceLocator.getInstance(0, 9263, this.helper.injector);
        mutator.setWatchStatusWithPrivacy(this.analyticsParams, this.event, watchStatus, privacy, this.mechanism);
    }
}
