package app.livingroom;

import java.util.Map;

/**
 * Logs the events of one name and module, each checked by the validator first; a failed check is
 * reported by the validator and the event is still logged.
 */
public class EventLogger {
    public final String eventName;
    public final String moduleName;
    public final EventValidator validator;

    public EventLogger(String eventName, String moduleName, EventValidator validator) {
        this.eventName = eventName;
        this.moduleName = moduleName;
        this.validator = validator;
    }

    public void log(EventBuilder event) {
        event.putString("event", this.eventName);
        event.putString("module", this.moduleName);
        if (this.validator != null) {
            this.validator.validate(event.bundle);
        }
        event.send();
    }

    /** Logs an action log's fields as one event. */
    public void log(ActionLog actionLog) {
        EventBuilder event = new EventBuilder();
        for (Map.Entry<String, Object> field : actionLog.fields.entrySet()) {
            event.putString(field.getKey(), String.valueOf(field.getValue()));
        }
        log(event);
    }

    // Flags set on the logger go out with each event logged after them.
    private final java.util.Map<String, Boolean> flags = new java.util.HashMap<>();

    public void setFlag(String name, boolean value) {
        this.flags.put(name, value);
    }

    /** Logs the event as the action taken, with its extras and the logger's flags. */
    public void log(String action, LoggedEvent loggedEvent) {
        EventBuilder event = new EventBuilder();
        event.putString("action", action);
        event.putString("name", loggedEvent.name);
        for (Map.Entry<String, Object> extra : loggedEvent.extras.entrySet()) {
            event.putString(extra.getKey(), String.valueOf(extra.getValue()));
        }
        for (Map.Entry<String, Boolean> flag : this.flags.entrySet()) {
            event.putString(flag.getKey(), String.valueOf(flag.getValue()));
        }
        log(event);
    }

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Object params) {
        EventBuilder event = new EventBuilder();
        event.putString("name", name);
        if (params != null) {
            event.putString("params", params.toString());
        }
        log(event);
    }

    /** The logger the funnel events go to (binding 25678). */
    public static EventLogger getInstance(InjectorLike injector) {
        return (EventLogger) ServiceLocator.getInstance(25678, injector);
    }
}
