/*
 * Records how long media stayed on screen as vpv_duration analytics events. logDuration fills an
 * event and sends it at once through the analytics logger. buildEvent fills a standalone event
 * that submit sends later. Both stamp in_session from the flag that startSession and endSession
 * toggle.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/** Logs the time media was seen on screen (viewport views). */
public class VpvEventHelper {
    public final Clock6 clock;
    public final Object jsonParser;
    public final ErrorReporter errorReporter;
    public final AnalyticsLogger4 analyticsLogger;
    /** When the viewed media started showing. */
    public long startTime;
    private boolean inSession;

    public VpvEventHelper(Clock6 clock, JsonParserService jsonParser, ErrorReporter errorReporter, AnalyticsLogger4 analyticsLogger) {
        this.clock = clock;
        this.jsonParser = jsonParser;
        this.errorReporter = errorReporter;
        this.analyticsLogger = analyticsLogger;
    }

    public static VpvEventHelper getInstance(InjectorLike injector) {
        // Each call builds a new helper, and the locator looks up the logger by service id.
        return new VpvEventHelper(Clock6.INSTANCE, new JsonParserService(), ErrorReporter.getInstance(injector), (AnalyticsLogger4) ServiceLocator.getInstance(33633, injector));
    }

    public final void startSession() {
        this.inSession = true;
    }

    public final void endSession() {
        this.inSession = false;
    }

    /** Logs how long a piece of media was seen, with the tracking codes it came with. */
    public final void logDuration(JsonNode trackingCodes, long durationMs, String surface, String feedbackSource, int position, String nativeTemplate, int width, int height, int depth, ImmutableMap extras) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("vpv_duration", false);
        // A disabled event returns before any field is written or sent.
        if (!event.isEnabled()) {
            return;
        }
        // Each value is stored as a string. Null tracking codes give a null field, and
        // String.valueOf turns numbers into text, so a duration of 1500 becomes "1500".
        event.put("tracking", trackingCodes == null ? null : trackingCodes.toString());
        event.put("duration_ms", String.valueOf(durationMs));
        event.put("surface", surface);
        event.put("feedback_source", feedbackSource);
        event.put("position", String.valueOf(position));
        event.put("native_template", nativeTemplate);
        event.put("width", String.valueOf(width));
        event.put("height", String.valueOf(height));
        event.put("depth", String.valueOf(depth));
        // Reflects the last startSession or endSession call, and is false before either.
        event.put("in_session", String.valueOf(this.inSession));
        if (extras != null) {
            // Extras are written after the fixed fields. Each key and value passes through
            // String.valueOf, so a null value becomes the text "null".
            for (Object entry : extras.entrySet()) {
                event.put(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
        }
        event.send();
    }

    /**
     * The vpv_duration event of a unit seen for durationMs, not yet sent: the same fields
     * logDuration writes, size and depth included. submit sends it.
     */
    public final AnalyticsEvent2 buildEvent(JsonNode trackingCodes, long durationMs, String surface, FeedUnit unit, int position, String nativeTemplate, int width, int height, int depth) {
        // Unlike logDuration, this writes no feedback_source or extras and does not check whether
        // the event is enabled.
        AnalyticsEvent2 event = new AnalyticsEvent2("vpv_duration");
        event.put("tracking", trackingCodes == null ? null : trackingCodes.toString());
        event.put("duration_ms", String.valueOf(durationMs));
        event.put("surface", surface);
        event.put("position", String.valueOf(position));
        event.put("native_template", nativeTemplate);
        event.put("width", String.valueOf(width));
        event.put("height", String.valueOf(height));
        event.put("depth", String.valueOf(depth));
        event.put("in_session", String.valueOf(this.inSession));
        // story_id is added only when the unit is a GraphQLStory; other units get no such field.
        if (unit instanceof com.facebook.graphql.model.GraphQLStory) {
            event.put("story_id", ((com.facebook.graphql.model.GraphQLStory) unit).getId());
        }
        return event;
    }

    /** Sends an event buildEvent made. */
    public final void submit(AnalyticsEvent event) {
        // Sending goes through the same analytics logger that logDuration uses.
        this.analyticsLogger.send(event);
    }
}
