/*
 * Collects events-logger fields into a LinkedHashMap under fixed keys and freezes them with build.
 * Every setter goes through put, so the last call for a key wins and a null value removes the key.
 * Alias pairs such as setType and setActionType write the same key. The builder can keep being
 * used after build; each build copies the fields as they stand then.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the fields of an ActionLog; fields never set stay out of the record. */
public final class ActionLogBuilder {
    /**
     * Insertion order is kept, so a record lists fields in the order first set; overwriting keeps
     * the position, while removing and setting again moves the key to the end.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    /**
     * A null value unsets: setSurface("feed") then setSurface(null) leaves no action_surface key,
     * which also keeps nulls out of the ImmutableMap copy in ActionLog.
     */
    private ActionLogBuilder put(String field, Object value) {
        if (value != null) {
            fields.put(field, value);
        } else {
            fields.remove(field);
        }
        return this;
    }

    public ActionLogBuilder setAppId(String appId) {
        return put("app_id", appId);
    }

    public ActionLogBuilder setConfigId(String configId) {
        return put("config_id", configId);
    }

    public ActionLogBuilder setEventName(String eventName) {
        return put("event_name", eventName);
    }

    public ActionLogBuilder setVisibility(Object visibility) {
        return put("visibility", visibility);
    }

    /**
     * Writes the same "visibility" key as setVisibility, so whichever is called last wins.
     */
    public ActionLogBuilder setVisibilityState(Object visibility) {
        return setVisibility(visibility);
    }

    public ActionLogBuilder setPriority(Object priority) {
        return put("priority", priority);
    }

    public ActionLogBuilder setActionType(Object actionType) {
        return put("action_type", actionType);
    }

    /**
     * Same "action_type" key as setActionType.
     */
    public ActionLogBuilder setType(Object actionType) {
        return setActionType(actionType);
    }

    public ActionLogBuilder setTarget(Object target) {
        return put("action_target", target);
    }

    public ActionLogBuilder setActionTarget(Object target) {
        return setTarget(target);
    }

    public ActionLogBuilder setSurface(Object surface) {
        return put("action_surface", surface);
    }

    public ActionLogBuilder setActionSurface(Object surface) {
        return setSurface(surface);
    }

    public ActionLogBuilder setMechanism(Object mechanism) {
        return put("action_mechanism", mechanism);
    }

    public ActionLogBuilder setActionMechanism(Object mechanism) {
        return setMechanism(mechanism);
    }

    public ActionLogBuilder setSecondarySurface(Object surface) {
        return put("secondary_surface", surface);
    }

    public ActionLogBuilder setSecondaryMechanism(Object mechanism) {
        return put("secondary_mechanism", mechanism);
    }

    public ActionLogBuilder setRefSurface(Object surface) {
        return put("ref_surface", surface);
    }

    public ActionLogBuilder setRefMechanism(Object mechanism) {
        return put("ref_mechanism", mechanism);
    }

    public ActionLogBuilder setReferrer(Object referrer) {
        return put("referrer", referrer);
    }

    public ActionLogBuilder setObjectId(String objectId) {
        return put("object_id", objectId);
    }

    public ActionLogBuilder setEventId(String eventId) {
        return put("event_id", eventId);
    }

    /**
     * Shares "event_id" with setEventId: setEventId("1") then setFbEventId("2") leaves "2".
     */
    public ActionLogBuilder setFbEventId(String eventId) {
        return setEventId(eventId);
    }

    public ActionLogBuilder setPageId(String pageId) {
        return put("page_id", pageId);
    }

    /**
     * The extras map is stored as given; the record's copy is shallow, so this map itself is not
     * copied.
     */
    public ActionLogBuilder setExtras(Map extras) {
        return put("extras", extras);
    }

    /**
     * Each call makes its own copy, so a record built earlier is unaffected by setters called
     * afterwards.
     */
    public ActionLog build() {
        return new ActionLog(fields);
    }
}
