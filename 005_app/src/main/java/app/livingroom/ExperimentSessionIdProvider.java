package app.livingroom;

import java.util.UUID;

/**
 * The id of the app's run that experiment exposures and timings are logged under, one per process.
 */
public final class ExperimentSessionIdProvider {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public ExperimentSessionIdProvider(InjectorLike injector) {
    }

    public final String getSessionId() {
        return SESSION_ID;
    }
}
