/*
 * Starts and ends one place picker logging session on the shared logger, which also holds the
 * query, location and typed/scrolled flags that other listeners set. startSession copies the ids
 * onto the logger and opens the funnel, and endSession logs a picked or abandoned end event. A
 * second start while a session is open is ignored until endSession clears sessionStarted.
 */
package app.livingroom;

import android.location.Location;

/** Holds the place picker's current logging session and starts and ends it. */
public final class PlacePickerSessionHolder extends PlacePickerSession {
    public final PlacePickerLogger logger;
    public String pendingSessionId;
    /**
     * Reset to false by every start; at end it selects between the picked and abandoned event
     * names.
     */
    public boolean pickedPlace;
    /**
     * Guards both start and end, so each session starts once and ends once; an end with no start
     * logs nothing.
     */
    public boolean sessionStarted;
    public String entryPoint;
    public String minutiaeId;

    public PlacePickerSessionHolder(InjectorLike injector) {
        // The one logger of the picker, which its controller also logs through.
        this.logger = (PlacePickerLogger) ServiceLocator.getService(0, 41409, new ScopeSnapshot(1, injector));
    }

    public void startSession(String composerSessionId, String sessionId, String entryPoint, String minutiaeId) {
        // A repeated start is ignored, so the first call's ids and entry point stay on the logger.
        if (sessionStarted) {
            return;
        }
        logger.composerSessionId = composerSessionId;
        // A null sessionId gets a freshly generated UUID, so the logger always has a session id
        // after a start.
        logger.placePickerSessionId = sessionId != null ? sessionId : UuidGenerator.generate().toString();
        this.entryPoint = entryPoint;
        this.minutiaeId = minutiaeId;
        this.pickedPlace = false;
        this.sessionStarted = true;
        logger.startFunnel();
    }

    public void endSession() {
        if (!sessionStarted) {
            return;
        }
        AnalyticsEvent2 event = PlacePickerLogger.createEvent(logger, pickedPlace ? "place_picker_session_end_picked" : "place_picker_session_end_abandoned");
        event.addParameter("minutiae_id", minutiaeId);
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.injector)).log(event);
        // Clearing the flag lets a later startSession begin a new session.
        sessionStarted = false;
        pendingSessionId = null;
    }

    public void onSearchDismissed() {
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.injector)).log(PlacePickerLogger.createEvent(logger, "place_picker_search_dismissed"));
    }

    public void setLocation(Location location) {
        logger.location = location;
        logger.hasLocationBeenReceived = true;
    }

    @Override
    public void setSearchQuery(String query) {
        super.setSearchQuery(query);
        logger.query = query;
        // hasTyped is only ever set here, never cleared; an empty or null query leaves its earlier
        // value as it was.
        if (!StringUtil.isNullOrEmpty(query)) {
            logger.hasTyped = true;
        }
    }
}
