package app.livingroom;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The funnel of the avatar editor and sticker surfaces: which button was used to leave or act on
 * which surface. While active, each entry is logged at once; while not, entries wait in
 * pendingEntries, which turning it on again drops.
 */
public class BackNavigationLogger {
    private static volatile BackNavigationLogger instance;

    public final AnalyticsLogger analyticsLogger;
    public boolean active = true;
    public final List<String> pendingEntries = new ArrayList<>();
    // The sticker images whose glimmer ended, by source URI.
    public final Set<String> pendingUris = new LinkedHashSet<>();

    public BackNavigationLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static BackNavigationLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BackNavigationLogger.class) {
                if (instance == null) {
                    instance = new BackNavigationLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }

    private void logEntry(String action, String surface, String button) {
        if (!active) {
            pendingEntries.add(surface + ":" + button);
            return;
        }
        AnalyticsEvent event = analyticsLogger.newEvent("funnel_" + action);
        event.putString("surface", surface);
        event.putString("button", button);
        analyticsLogger.logEvent(event);
    }

    public static void logClick(BackNavigationLogger logger, String surface, String button) {
        logger.logEntry("click", surface, button);
    }

    public static void logButtonClick(BackNavigationLogger logger, String surface, String button) {
        logClick(logger, surface, button);
    }

    public static void logExit(BackNavigationLogger logger, String surface, String button) {
        logger.logEntry("exit", surface, button);
    }

    public static void logBackPress(BackNavigationLogger logger, String surface, String button) {
        logger.logEntry("back", surface, button);
    }
}
