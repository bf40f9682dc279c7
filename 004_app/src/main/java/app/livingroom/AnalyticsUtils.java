package app.livingroom;

import android.util.Log;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import java.util.Locale;

/**
 * Sends events-logger records. The events logging server is not part of this program, so records
 * go to the device log under TAG.
 */
public final class AnalyticsUtils extends EventLogger {
    public static final String TAG = "EventsLogger";

    public final InjectorContext injector;

    public AnalyticsUtils(InjectorContext injector) {
        super(null, null, null);
        this.injector = injector;
    }

    /** The same record as logAction: callers reach this logger under both names. */
    @Override
    public void log(ActionLog actionLog) {
        logAction(actionLog);
    }

    public void logAction(ActionLog actionLog) {
        if (actionLog != null) {
            Log.i(TAG, actionLog.toString());
        }
    }

    /** The surface constant named by surface in any case, or UNKNOWN when none is. */
    public static GraphQLEventsLoggerActionSurface toActionSurface(String surface) {
        if (surface != null) {
            for (GraphQLEventsLoggerActionSurface value : GraphQLEventsLoggerActionSurface.values()) {
                if (value.name().equalsIgnoreCase(surface)) {
                    return value;
                }
            }
        }
        return GraphQLEventsLoggerActionSurface.UNKNOWN;
    }

    public static GraphQLEventsLoggerActionSurface fromString(String surface) {
        return toActionSurface(surface);
    }

    /** A module name as the events logger records it: trimmed and lower case, "unknown" when empty. */
    public static String normalizeModule(String module) {
        if (module == null || module.trim().isEmpty()) {
            return "unknown";
        }
        return module.trim().toLowerCase(Locale.US);
    }
}
