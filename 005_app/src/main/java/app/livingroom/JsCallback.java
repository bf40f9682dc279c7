package app.livingroom;

import com.facebook.neko.playables.NekoPlayableAdActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * What a playable ad's script asks of the app, run on the main thread: the call to action, and
 * the events it logs.
 */
public final class JsCallback {
    public final NekoPlayableAdActivity activity;

    public JsCallback(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    public final void onCtaClick() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NekoPlayableAdActivity.handleCtaClick(activity);
            }
        });
    }

    /** Logs the event with the extras of its JSON object; extras that don't parse are left out. */
    public final void onEvent(final String eventType, String extrasJson) {
        final HashMap<String, String> extras = new HashMap<>();
        if (extrasJson != null) {
            try {
                JSONObject object = new JSONObject(extrasJson);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extras.put(key, object.optString(key));
                }
            } catch (JSONException e) {
                extras.clear();
            }
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NekoPlayableAdActivity.logPlayableEvent(activity, eventType, extras, false);
            }
        });
    }
}
