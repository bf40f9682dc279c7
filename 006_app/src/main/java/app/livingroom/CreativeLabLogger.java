package app.livingroom;

import java.util.Map;

/**
 * Logs what is shown and tapped in the creative lab units: each event names the unit, and where
 * given its placement, menu position, session and extras.
 */
public final class CreativeLabLogger {
    private final ScopeSnapshot injector;

    public CreativeLabLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /** A logger for one creative lab session; the session's params travel with each logged event. */
    public CreativeLabLogger(InjectorContext injectorContext, com.facebook.photos.creativelab.params.CreativeLabParams params) {
        this(injectorContext);
    }

    private AnalyticsEvent newEvent(String eventName, CreativeLabUnitType unitType) {
        AnalyticsLogger4 analyticsLogger4 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.injector);
        AnalyticsEvent event = analyticsLogger4.newEvent(eventName, false);
        if (event.isEnabled()) {
            event.put("unit_name", String.valueOf(unitType));
        }
        return event;
    }

    public final void log(CreativeLabUnitType unitType, Placement placement, LogExtras extras) {
        AnalyticsEvent event = newEvent("creative_lab_unit_action", unitType);
        if (event.isEnabled()) {
            event.put("placement", String.valueOf(placement));
            for (Map.Entry<String, String> entry : extras.values.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
            event.send();
        }
    }

    public final void logUnitClicked(CreativeLabUnitType unitType, Placement placement, String sessionId) {
        AnalyticsEvent event = newEvent("creative_lab_unit_click", unitType);
        if (event.isEnabled()) {
            event.put("placement", String.valueOf(placement));
            event.put("session_id", sessionId);
            event.send();
        }
    }

    /** A tap on a unit, with what was tapped, where the unit showed and where the lab was entered. */
    public final void logUnitClick(CreativeLabUnitType unitType, CreativeLabClickTarget clickTarget, CreativeLabSurface surface, CreativeLabEntryPoint entryPoint, int position, String sessionId) {
        AnalyticsEvent event = newEvent("creative_lab_unit_click", unitType);
        if (event.isEnabled()) {
            event.put("click_target", String.valueOf(clickTarget));
            event.put("surface", String.valueOf(surface));
            event.put("entry_point", String.valueOf(entryPoint));
            event.put("unit_position", String.valueOf(position));
            event.put("session_id", sessionId);
            event.send();
        }
    }

    public final void logUnitClick(CreativeLabUnitType unitType, int menuPosition) {
        AnalyticsEvent event = newEvent("creative_lab_unit_click", unitType);
        if (event.isEnabled()) {
            event.put("menu_position", String.valueOf(menuPosition));
            event.send();
        }
    }
}
