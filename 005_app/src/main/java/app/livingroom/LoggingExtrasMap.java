/*
 * Copies the given extras and adds the owner logger's logging unit id, replacing any existing
 * entry under that key.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class LoggingExtrasMap extends HashMap<String, String> {
    public final OptInLogger owner;

    public LoggingExtrasMap(OptInLogger optinlogger, Map<String, String> map) {
        super(map);
        owner = optinlogger;
        put("logging_unit_id", owner.loggingUnitId);
    }
}
