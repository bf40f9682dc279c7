package app.livingroom;

import com.facebook.graphql.enums.GraphQLShowreelNativeClientName;
import com.facebook.graphql.model.GraphQLMedia;

import java.util.Locale;

/**
 * Logs what the showreel video plugin meets: a message and where it happened, for a client, at a
 * level (WARN, ERROR, REPORT, ...), with the showreel's attributes and logging ids.
 */
public class ShowreelLogger {
    private static final String TAG = "ShowreelNative";

    public final InjectorContext injector;
    /** The video gatekeepers the plugin's heartbeat and time-out checks read. */
    public final GatekeeperStore2 gatekeepers;

    public ShowreelLogger(InjectorContext injector) {
        this.injector = injector;
        this.gatekeepers = GatekeeperCache.getInstance(injector);
    }

    public static String getClientName(GraphQLShowreelNativeClientName clientName) {
        return clientName == null ? "unknown" : clientName.name().toLowerCase(Locale.US);
    }

    public static String toLogName(GraphQLShowreelNativeClientName clientName) {
        return getClientName(clientName);
    }

    public static String keyFor(Object requestKey) {
        return String.valueOf(requestKey);
    }

    /** Media the plugin can play over: it has a url to play. */
    public static boolean isValidMedia(GraphQLMedia media) {
        return media != null && media.getPlayableUrl() != null;
    }

    public void log(String message, String context, String clientName, String level, Object attributes, Object loggingIdentifiers) {
        String line = "[" + clientName + "] " + context + ": " + message + " attributes=" + attributes + " ids=" + loggingIdentifiers;
        if ("ERROR".equals(level) || "REPORT".equals(level)) {
            Logger2.e(TAG, line);
        } else if ("WARN".equals(level)) {
            Logger2.w(TAG, line);
        } else {
            Logger2.i(TAG, line);
        }
    }

    public void logMessage(String message, String context, String clientName, String level, Object attributes, Object loggingIdentifiers) {
        log(message, context, clientName, level, attributes, loggingIdentifiers);
    }
}
