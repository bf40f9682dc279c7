/*
 * Sends quick-friending onboarding events: batch info, request counts, request positions and legal
 * screen info. Each method takes a named event from the analytics logger. It fills in the fields
 * and logs the event only when it is sampled; otherwise nothing is added or sent.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class FriendsCenterNuxLogger {
    public final AnalyticsLogger4 analyticsLogger;
    private final AnalyticsEventFactory3 analytics;

    public FriendsCenterNuxLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(injectorContext);
        this.analytics = AnalyticsClientModule.provideEventFactory(injectorContext);
    }

    /**
     * Fields map one to one onto the parameters. batchEnd and batchIndex are passed as given, with
     * no check against phoneBookSize.
     */
    public final void logBatchInfo(int phoneBookSize, int batchEnd, int batchIndex, boolean uploadServiceException) {
        AnalyticsEvent event = this.analyticsLogger.acquireEvent("nux_quick_friending_batch_info", true);
        if (event.isSampled()) {
            event.addInt("phone_book_size", phoneBookSize);
            event.addInt("batch_end", batchEnd);
            event.addInt("batch_index", batchIndex);
            event.addBoolean("is_upload_service_exception", uploadServiceException);
            event.log();
        }
    }

    /**
     * The count and the contacts-upload flag go into the event unchanged.
     */
    public final void logRequestCount(int requestCount, boolean contactsUploadEnabled) {
        AnalyticsEvent event = this.analyticsLogger.acquireEvent("nux_quick_friending_request_count", true);
        if (event.isSampled()) {
            event.addInt("friend_request_count", requestCount);
            event.addBoolean("is_contacts_uploaded_enabled", contactsUploadEnabled);
            event.log();
        }
    }

    /**
     * The accept score is sent as a double and the user id as a long, so neither is rounded or
     * narrowed here.
     */
    public final void logRequestPosition(int position, boolean contactsUploadEnabled, long userId, double acceptScore, String friendshipType) {
        AnalyticsEvent event = this.analyticsLogger.acquireEvent("nux_quick_friending_request_position", true);
        if (event.isSampled()) {
            event.addInt("friend_request_position", position);
            event.addBoolean("is_contacts_uploaded_enabled", contactsUploadEnabled);
            event.addLong("friend_request_user_id", userId);
            event.addDouble("accept_score", acceptScore);
            event.addString("friendship_type", friendshipType);
            event.log();
        }
    }

    /**
     * All four values are copied into the event unchanged, as string, string, boolean and string
     * fields.
     */
    public final void logLegalScreenInfo(String ciFlow, String ccuRef, boolean osPermission, String actionType) {
        AnalyticsEvent event = this.analyticsLogger.acquireEvent("nux_quick_friending_legal_screen_info", true);
        if (event.isSampled()) {
            event.addString("ci_flow", ciFlow);
            event.addString("ccu_ref", ccuRef);
            event.addBoolean("os_permission", osPermission);
            event.addString("action_type", actionType);
            event.log();
        }
    }
}
