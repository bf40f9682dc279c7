package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The values every movies checkout event carries: the session, the entry point and the source
 * that opened the checkout.
 */
public class LoggingParams {
    public String sessionId;
    public String entryPoint;
    public String source;
    /** The showtime, theater and city a checkout step's event is about. */
    public String showtimeId;
    public String theaterId;
    public String city;
    /** Further values an event carries under their own keys. */
    public final Map<String, String> extras = new HashMap<>();
    /** The view of the player being handed to another surface, and the player type it goes to. */
    public WeakReference<View> viewRef;
    public PlayerType playerType;

    public LoggingParams() {
    }

    /** The values of a checkout step's event, as its builder holds them. */
    public LoggingParams(EventBuilder eventBuilder) {
        this.sessionId = eventBuilder.bundle.getString("session_id");
        this.entryPoint = eventBuilder.bundle.getString("ref_surface");
        this.source = eventBuilder.mechanism;
        this.showtimeId = eventBuilder.showtimeId;
        this.theaterId = eventBuilder.theaterId;
        this.city = eventBuilder.city;
    }

    public void put(String key, String value) {
        this.extras.put(key, value);
    }

    /** Params of a page surface: the page, the profile it is shown as, the session and entry point. */
    public static LoggingParams create(long pageId, long profileId, String sessionId, String entryPoint, LoggingParamsExtras extras) {
        LoggingParams params = new LoggingParams();
        params.sessionId = sessionId;
        params.entryPoint = entryPoint;
        params.put("page_id", String.valueOf(pageId));
        params.put("profile_id", String.valueOf(profileId));
        if (extras != null) {
            params.extras.putAll(extras.values);
        }
        return params;
    }
}
