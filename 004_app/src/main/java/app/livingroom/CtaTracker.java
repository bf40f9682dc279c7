package app.livingroom;

import android.view.View;

import com.fasterxml.jackson.databind.node.ArrayNode;

public final class CtaTracker {
    public final InjectorContext injectorContext;
    public final AnalyticsLogger eventLogger;

    public CtaTracker(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
        this.eventLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    /** Logs that the message options of the for-sale post storyId were shown, from surface. */
    public final void logImpression(String storyId, ArrayNode tracking, String surface) {
        AnalyticsEvent event = this.eventLogger.createEvent("for_sale_item_message_options_impression", false);
        if (event.isSampled()) {
            event.addJson("tracking", tracking);
            event.addString("for_sale_item_id", storyId);
            event.addString("surface", surface);
            event.log();
        }
    }

    /**
     * Logs a tap on the message-seller item (or, when sellerButton is false, on the send item) of a
     * for-sale post; surface is the mapped name of rawSurface. The event is only filled in and
     * logged when it is sampled.
     */
    public final void trackMenuClick(View view, String itemId, ArrayNode tracking, String rawSurface, String surface, boolean sellerButton, boolean sampled) {
        AnalyticsEvent event = this.eventLogger.createEvent(sellerButton ? StringConstants2.$const$string(791) : "for_sale_item_message_send_button_clicked", sampled);
        if (event.isSampled()) {
            event.addJson("tracking", tracking);
            event.addString("for_sale_item_id", itemId);
            event.addString("surface", surface);
            event.log();
        }
    }
}
