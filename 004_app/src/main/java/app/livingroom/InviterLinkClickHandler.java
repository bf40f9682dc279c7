/*
 * Handles a tap on the inviter's name on an event. It first logs a click on the invitation receipt
 * with the event's analytics params. It then opens the inviter's page through the navigation's URI
 * launcher. Everything the tap needs is given once at construction, so one handler serves every
 * tap on the same link.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.litho.ComponentContext;

/**
 * A tap on the name of the person who invited the viewer to an event: the tap is logged and the
 * inviter's profile opens.
 */
public final class InviterLinkClickHandler implements View.OnClickListener {
    public final EventsLogger eventsLogger;
    public final String eventId;
    public final String inviterId;
    public final EventAnalyticsParams analyticsParams;
    public final EventNavigation navigation;
    public final ComponentContext componentContext;

    public InviterLinkClickHandler(EventsLogger eventsLogger, String eventId, String inviterId, EventAnalyticsParams analyticsParams, EventNavigation navigation, ComponentContext componentContext) {
        this.eventsLogger = eventsLogger;
        this.eventId = eventId;
        this.inviterId = inviterId;
        this.analyticsParams = analyticsParams;
        this.navigation = navigation;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        // Logging comes before navigation, so the click is logged before the profile opens. The
        // event id and the inviter id are logged together, with EVENT_PERMALINK as the mechanism.
        eventsLogger.logAction(eventId, inviterId, GraphQLEventsLoggerActionType.CLICK, GraphQLEventsLoggerActionTarget.INVITATION_RECEIPT, analyticsParams, GraphQLEventsLoggerActionMechanism.EVENT_PERMALINK, 0);
        // The inviter id fills the %s of SECONDARY_URL_FORMAT, and the tapped view's context
        // launches the URI.
        navigation.uriLauncher.openUri(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, inviterId));
    }
}
