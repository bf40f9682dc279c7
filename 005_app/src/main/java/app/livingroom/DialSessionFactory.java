package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/** Makes the session the TV reports from the JSON it sends. */
public final class DialSessionFactory {
    public DialSessionFactory(InjectorLike injector) {
    }

    /** Null when the data is not JSON or names no video. */
    public final DialSession createSession(String sessionData, String appName, String sessionId) {
        if (sessionData == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(sessionData);
            String videoId = json.optString("video_id", null);
            if (videoId == null) {
                return null;
            }
            DialSession session = new DialSession(json.optString("app_name", appName), sessionId, videoId);
            session.volume = (int) (1000.0 * json.optDouble("volume", 0.0));
            session.position = (int) (1000.0 * json.optDouble("position", 0.0));
            return session;
        } catch (JSONException e) {
            return null;
        }
    }
}
