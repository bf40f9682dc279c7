package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video playing on the TV through the app's DIAL receiver. Volume is kept in thousandths and
 * position in milliseconds, as the TV's events report them.
 */
public final class DialSession {
    public final String appName;
    public final String sessionId;
    public final String videoId;
    public int volume;
    public int position;

    public DialSession(String appName, String sessionId, String videoId) {
        this.appName = appName;
        this.sessionId = sessionId;
        this.videoId = videoId;
    }

    public final String toJson() {
        try {
            return new JSONObject()
                    .put("app_name", this.appName)
                    .put("session_id", this.sessionId)
                    .put("video_id", this.videoId)
                    .put("volume", this.volume / 1000.0)
                    .put("position", this.position / 1000.0)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
