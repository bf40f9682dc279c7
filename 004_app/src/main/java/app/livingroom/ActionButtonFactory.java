package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

/**
 * Makes the analytics event of a tap on a link, a call-to-action button or a store link (service
 * 33327): the url opened, the module it was opened from, and for a feed item its tracking codes
 * and whether it is sponsored. The caller adds its own values and logs it; no url, no event.
 */
public class ActionButtonFactory {
    private static final String EVENT = "open_link";

    public AnalyticsEvent2 createEvent(String url, boolean sponsored, JsonNode tracking, String module) {
        AnalyticsEvent2 event = createEvent(url, module);
        if (event != null) {
            event.setSponsored(sponsored);
            if (tracking != null) {
                event.putJson("tracking", tracking);
            }
        }
        return event;
    }

    /** The event of a tap on an attachment: logExtra is the view's log extra, ctaClick marks a call-to-action. */
    public static AnalyticsEvent2 createActionButton(String url, boolean sponsored, JsonNode tracking, String module, String logExtra, boolean ctaClick, boolean styled) {
        AnalyticsEvent2 event = createEvent(url, module);
        if (event != null) {
            event.setSponsored(sponsored);
            if (tracking != null) {
                event.putJson("tracking", tracking);
            }
            if (logExtra != null) {
                event.putStringParam("log_extra", logExtra);
            }
            event.putFlag("cta_click", ctaClick);
            event.putFlag("has_style", styled);
        }
        return event;
    }

    public static AnalyticsEvent2 createEvent(String url, String module) {
        if (Strings.isNullOrEmpty(url)) {
            return null;
        }
        AnalyticsEvent2 event = new AnalyticsEvent2(EVENT);
        event.putStringParam("url", url);
        event.putStringParam("module", module);
        return event;
    }
}
