/*
 * Each method builds one analytics event named for its stage and fills ad_id and page_id plus one
 * stage-specific field. It then logs the event at once through the shared AnalyticsLogger. An
 * attempt carries its source, while success and failure carry the messenger context, so ad and
 * page ids are the fields the three stages share.
 */
package app.livingroom;

/** Logs the messages sent to pages from their ads and posts: each attempt, and why one failed. */
public final class MessengerSendLogger {
    private final AnalyticsLogger logger;

    public MessengerSendLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static final MessengerSendLogger getInstance(InjectorLike injectorLike) {
        return new MessengerSendLogger(AnalyticsLogger.getInstance(injectorLike));
    }

    public final void logSendAttempt(String adId, String pageId, String source) {
        AnalyticsEvent event = this.logger.newEvent("messenger_send_message_attempt");
        event.put("ad_id", adId);
        event.put("page_id", pageId);
        event.put("source", source);
        this.logger.logEvent(event);
    }

    public final void logSendSuccess(String adId, String pageId, String messengerContext) {
        AnalyticsEvent event = this.logger.newEvent("messenger_send_message_success");
        event.put("ad_id", adId);
        event.put("page_id", pageId);
        event.put("messenger_context", messengerContext);
        this.logger.logEvent(event);
    }

    /**
     * MessengerSendCallback supplies reason as the throwable's message behind a fixed prefix.
     */
    public final void logSendFailure(String adId, String pageId, String messengerContext, String reason) {
        AnalyticsEvent event = this.logger.newEvent("messenger_send_message_failure");
        event.put("ad_id", adId);
        event.put("page_id", pageId);
        event.put("messenger_context", messengerContext);
        event.put("reason", reason);
        this.logger.logEvent(event);
    }
}
