package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prepares the switch of the TV to another session: the payload the TV's app is sent as the
 * installed app's metadata.
 */
public final class DialSessionManager {
    public final ScopeSnapshot injector;

    public DialSessionManager(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    /** The session and this phone's id; a null session asks the TV to stop. */
    public final String buildSwitchPayload(DialSession session, String sessionId) {
        try {
            JSONObject payload = new JSONObject().put("sender_session_id", sessionId);
            if (session != null) {
                payload.put("session", new JSONObject(session.toJson()));
            }
            return payload.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
