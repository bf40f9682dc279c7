package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the survey waiting at an integration point of the app, if one was fetched for it: then
 * the caller's follow-up runs after it; without one the caller goes on at once.
 */
public class IntegrationPointTrigger {
    private final Set<String> readyPoints = new HashSet<>();

    /** A survey for the integration point came in and waits to be shown there. */
    public final synchronized void setReady(String integrationPointId) {
        readyPoints.add(integrationPointId);
    }

    private synchronized boolean take(String integrationPointId) {
        return readyPoints.remove(integrationPointId);
    }

    public static void trigger(IntegrationPointTrigger trigger, String integrationPointId, RunnableTask onShown, RunnableAction onNotShown) {
        if (trigger != null && trigger.take(integrationPointId)) {
            onShown.run();
        } else {
            onNotShown.run();
        }
    }
}
