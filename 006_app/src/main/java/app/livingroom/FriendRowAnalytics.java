package app.livingroom;

import java.util.Locale;

/**
 * Logs the actions taken on friend rows, each under its event's name in lower case.
 */
public final class FriendRowAnalytics {
    public final EventLogger logger;

    public FriendRowAnalytics(EventLogger logger) {
        this.logger = logger;
    }

    public final void logEvent(FriendRowEvent event) {
        this.logger.logEvent(event.name().toLowerCase(Locale.US));
    }
}
