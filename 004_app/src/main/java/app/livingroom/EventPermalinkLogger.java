package app.livingroom;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/**
 * Opens an event's screen from a surface and logs the open as an event click (binding 8747). The
 * options set just before a call apply to that call; fromTap has no effect of its own here.
 */
public class EventPermalinkLogger {
    public final InjectorLike injector;
    public LoggingOptions options = new LoggingOptions(true, false);

    public EventPermalinkLogger(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Opens the event's permalink with the analytics params' mechanism and surface, as
     * EventRowClickListener does. An event without an id opens nothing.
     */
    public void logEvent(Context context, EventModel event, EventAnalyticsParams analyticsParams) {
        if (event == null || event.getId() == null) {
            return;
        }
        LoggingOptions options = this.options;
        if (options == null || options.logOpen) {
            EventsActionLogger.getInstance(injector).logEventClick(event.getId(),
                    analyticsParams == null ? GraphQLEventsLoggerActionMechanism.UNSPECIFIED : analyticsParams.getActionMechanism());
        }
        String mechanism = analyticsParams == null ? null : analyticsParams.mechanism;
        String surface = analyticsParams == null ? null : analyticsParams.surface;
        DonationLinkHandler.getInstance(injector).launch(context,
                StringFormatUtil.formatStrLocaleSafe(StringResources2.EVENT_PERMALINK_FORMAT, event.getId(), mechanism, surface));
    }
}
