package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * An autofill event of one browser session (an offer accepted or declined), with the form, the
 * fields asked for, the saved entries offered and which one was taken.
 */
public final class AutofillEventBuilder {
    public final String eventName;
    public final String sessionId;
    public String formId;
    public String requestFields;
    public String entryKeys;
    public int entryCount;
    public String origin;
    public int entryOffset;

    public AutofillEventBuilder(String eventName, String sessionId) {
        this.eventName = eventName;
        this.sessionId = sessionId;
    }

    public final Map<String, Object> build() {
        Map<String, Object> values = new HashMap<>();
        values.put("event", this.eventName);
        values.put("session_id", this.sessionId);
        values.put("form_id", this.formId);
        values.put("request_fields", this.requestFields);
        values.put("entry_keys", this.entryKeys);
        values.put("entry_count", this.entryCount);
        values.put("origin", this.origin);
        values.put("entry_offset", this.entryOffset);
        return values;
    }
}
