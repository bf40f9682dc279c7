/*
 * Turns dating-profile logging data into a GraphQL call input by copying its four fields one by
 * one.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** The logging data of a dating profile as the mutations take it; null for none. */
public final class LoggingDataInputs {
    private LoggingDataInputs() {
    }

    public static GQLCallInputCInputShape1S0000000 fromLoggingData(GemstoneLoggingData data) {
        // No data gives no input at all, rather than an input with empty fields.
        if (data == null) {
            return null;
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(LOGGING_DATA_INPUT);
        input.A0G(data.A00, SESSION_ID);
        input.A0G(data.entryPoint, ENTRY_POINT);
        input.A0G(data.A02, SUBSURFACE);
        input.A0G(data.trackingId, TRACKING_ID);
        return input;
    }

    /**
     * The field keys are the Java hash codes of the field names; String.hashCode is fixed by the
     * language, so the keys are the same on every run, and they are set when the class
     * initializes, before fromLoggingData can run.
     */
    private static final int LOGGING_DATA_INPUT = "gemstone_logging_data".hashCode();
    private static final int SESSION_ID = "session_id".hashCode();
    private static final int ENTRY_POINT = "entry_point".hashCode();
    private static final int SUBSURFACE = "subsurface".hashCode();
    private static final int TRACKING_ID = "tracking_id".hashCode();
}
