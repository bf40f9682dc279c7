package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts bringing the viewer's saved autofill entries (contact info and addresses, under their
 * two store keys) up to date for the in-app browser. Without a store backend in this build each
 * start is only logged, once per key pair while the process runs.
 */
public final class AutofillSyncStarter {
    private boolean started;

    public final synchronized void start(String primaryKey, String secondaryKey) {
        if (started) {
            return;
        }
        started = true;
        Map<String, Object> event = new HashMap<>();
        event.put("event", "autofill_sync_started");
        event.put("primary_key", primaryKey);
        event.put("secondary_key", secondaryKey);
        AutofillLogUtil.log(event);
    }
}
