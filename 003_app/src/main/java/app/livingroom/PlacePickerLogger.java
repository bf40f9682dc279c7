/*
 * Keeps the state of one place picker session and turns it into analytics events. createEvent
 * starts each event with the picker and composer session ids and the current query; the log
 * methods add their own fields and send the event through a logger got from the service locator.
 * startFunnel stamps the start time that getElapsedMs measures from, and restoreFromBundle brings
 * the session's flags, ids, query, start time and orientation back before onRestored logs the
 * restore.
 */
package app.livingroom;

import android.location.Location;
import android.os.Bundle;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

import java.util.ArrayList;
import java.util.List;

/** Logs one place picker session: its ids, what it loaded and what the user did in it. */
public final class PlacePickerLogger {
    public final ScopeSnapshot injector;
    public String placePickerSessionId;
    public String composerSessionId;
    public long startTime;
    public int deviceOrientation;
    public boolean hasLocationBeenReceived;
    public boolean hasPastPlacesLoaded;
    public boolean hasResultsLoaded;
    public boolean hasScrolled;
    public boolean hasTtiError;
    public boolean hasTyped;
    public boolean isComposerLaunch;
    public boolean isLocationPreset;
    public Integer historicalReason;
    public Integer searchType;
    public Location location;
    public String query;
    public CheckinResults results;
    /**
     * Filled by other code; getExtraData turns it into place ids, skipping any entry that is not a
     * CheckinPlace.
     */
    public List cachedPlaces = new ArrayList();
    public int headerCount;
    public int placeCount;

    public PlacePickerLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(6, injector);
    }

    public static PlacePickerLogger create(InjectorLike injector) {
        return new PlacePickerLogger(injector);
    }

    /**
     * The three shared fields are read at call time, so an event built before the query or ids are
     * set carries their current values, null included.
     */
    public static AnalyticsEvent2 createEvent(PlacePickerLogger logger, String name) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.addParameter("place_picker_session_id", logger.placePickerSessionId);
        event.addParameter("composer_session_id", logger.composerSessionId);
        event.addParameter("query", logger.query);
        return event;
    }

    public static void addLocationInfo(PlacePickerLogger logger, AnalyticsEvent2 event) {
        // has_location is always written; accuracy and age only when a location is held, so
        // readers of the event must allow for their absence.
        event.addParameter("has_location", logger.location != null);
        if (logger.location != null) {
            event.addParameter("location_accuracy", logger.location.getAccuracy());
            // Age is clock time minus the fix time: with now at 10,000 and a fix stamped 7,500 the
            // age is 2,500.
            event.addParameter("location_age_ms", getTimestamp(logger) - logger.location.getTime());
        }
    }

    public static long getTimestamp(PlacePickerLogger logger) {
        // Looks the clock up through the service locator on every call rather than keeping it.
        return ((Clock4) ServiceLocator.getService(2, 10, logger.injector)).now();
    }

    /** The time since the funnel started. */
    public static long getElapsedMs(PlacePickerLogger logger) {
        // Before startFunnel or a restore, startTime is zero and this answers the raw clock time.
        return getTimestamp(logger) - logger.startTime;
    }

    public static ConnectionQualityValue getConnectionQuality(PlacePickerLogger logger) {
        ConnectionQuality quality = ((FbDataConnectionManager) ServiceLocator.getService(3, 27483, logger.injector)).getConnectionQuality();
        // Matches the manager's quality to this enum by constant name; a null quality or a name
        // with no match falls through to UNKNOWN.
        for (ConnectionQualityValue value : ConnectionQualityValue.values()) {
            if (quality != null && value.name().equals(quality.name())) {
                return value;
            }
        }
        return ConnectionQualityValue.UNKNOWN;
    }

    public static PlacePickerSurface getSurface(PlacePickerLogger logger) {
        // Composer launches report COMPOSER; every other launch reports STANDALONE.
        return logger.isComposerLaunch ? PlacePickerSurface.COMPOSER : PlacePickerSurface.STANDALONE;
    }

    /** The ids of the places the device had cached when the picker opened. */
    public static List getExtraData(PlacePickerLogger logger) {
        // A new list each call; with cached entries of two places and one other object it returns
        // the two place ids in their order.
        List ids = new ArrayList();
        for (Object place : logger.cachedPlaces) {
            if (place instanceof CheckinPlace) {
                ids.add(((CheckinPlace) place).getPlaceId());
            }
        }
        return ids;
    }

    public void logAction(String action) {
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, injector)).log(createEvent(this, action));
    }

    public void logPlaceSelected(CheckinPlace place) {
        AnalyticsEvent2 event = createEvent(this, "place_picker_place_selected");
        event.addParameter("selected_place_id", place.getPlaceId());
        // The location fields come from the logger's own location, not from the selected place.
        addLocationInfo(this, event);
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, injector)).log(event);
    }

    /** Logs a scroll of the list with the rows it then shows. */
    public void logScroll(int firstVisiblePosition, int lastVisiblePosition) {
        // Kept as a session flag that restoreFromBundle also brings back.
        this.hasScrolled = true;
        AnalyticsEvent2 event = createEvent(this, "place_picker_scroll");
        event.addParameter("first_visible_position", firstVisiblePosition);
        event.addParameter("last_visible_position", lastVisiblePosition);
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, injector)).log(event);
    }

    public void setListCounts(int headerCount, int placeCount) {
        this.headerCount = headerCount;
        this.placeCount = placeCount;
    }

    public void startFunnel() {
        // Stamped before the start event is logged so getElapsedMs counts from this moment.
        this.startTime = getTimestamp(this);
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, injector)).log(createEvent(this, "place_picker_started"));
    }

    public void restoreFromBundle(Bundle bundle) {
        // A missing key gives the Bundle default of false, null, 0L or 0, so a bundle without
        // these keys restores a fresh-looking session.
        hasResultsLoaded = bundle.getBoolean("has_results_loaded");
        hasPastPlacesLoaded = bundle.getBoolean("has_past_places_in_main_list_loaded");
        hasLocationBeenReceived = bundle.getBoolean("has_location_been_received");
        hasTyped = bundle.getBoolean("has_typed");
        hasScrolled = bundle.getBoolean("has_scrolled");
        hasTtiError = bundle.getBoolean("has_tti_error");
        query = bundle.getString("query");
        composerSessionId = bundle.getString("composer_session_id");
        placePickerSessionId = bundle.getString("place_picker_session_id");
        // Restoring the start time keeps getElapsedMs counting from the first start across the
        // restart.
        startTime = bundle.getLong("start_time");
        deviceOrientation = bundle.getInt("device_orientation");
    }

    public void onRestored() {
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, injector)).log(createEvent(this, "place_picker_restored"));
    }

    /**
     * Same as create: each call builds a new logger with its own snapshot and empty session
     * fields.
     */
    public static PlacePickerLogger get(InjectorContext injector) {
        return new PlacePickerLogger(injector);
    }
}
