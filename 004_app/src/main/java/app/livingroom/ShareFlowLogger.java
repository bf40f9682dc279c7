package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

/**
 * Records the steps of one share flow, so a screen can tell whether the flow was started and
 * whether anything was shared before it ends. Ending the flow forgets its steps.
 */
public final class ShareFlowLogger {
    public final Set loggedEvents = EnumSet.noneOf(ShareFlowEvent.class);

    public static void logEvent(ShareFlowLogger logger, ShareFlowEvent event) {
        logger.loggedEvents.add(event);
    }

    public static void endFlow(ShareFlowLogger logger, ShareFlowEvent event) {
        logEvent(logger, event);
        logger.loggedEvents.clear();
    }
}
