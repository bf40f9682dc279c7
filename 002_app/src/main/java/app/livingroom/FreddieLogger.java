/*
 * Turns a messenger session's logging params into analytics output. buildExtras copies the params'
 * extras map into a call input object, and logMessageFormat records which reply format a message
 * used. Both read the same params given at construction, and the injector is used only to reach
 * the analytics logger.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputObject;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Logs what a messenger session sends, under the session's logging params. */
public final class FreddieLogger {
    private final InjectorLike injector;
    private final FreddieLoggerParams params;

    public FreddieLogger(InjectorLike injector, FreddieLoggerParams params) {
        this.injector = injector;
        this.params = params;
    }

    /** The session's logging extras as a call input object; null when it has none. */
    public final GQLCallInputCInputObject buildExtras() {
        // An extras map that is null or empty gives null rather than an empty input object.
        ImmutableMap extras = this.params.getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        GQLCallInputCInputObject input = new GQLCallInputCInputObject(0);
        for (Object entry : extras.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Keys and non-null values are stringified with String.valueOf, and a null value stays
            // null.
            input.setString(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        return input;
    }

    public final void logMessageFormat(String messageId, ReplyFormat format) {
        AnalyticsEvent event = AnalyticsLogger.getInstance(this.injector).createEvent("freddie_message_format", false);
        // The event is filled and logged only when it is sampled, so unsampled calls do no other
        // work.
        if (event.isSampled()) {
            event.putString("message_id", messageId);
            event.putString("format", format.name());
            event.putString("logger_id", String.valueOf(this.params.getLoggerId()));
            event.log();
        }
    }
}
