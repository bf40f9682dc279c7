package app.livingroom;

import android.util.Log;

/** Notes what the messaging search met along the way, such as results it could not use (service 26026). */
public final class SearchEventLogger {
    public final void logEvent(String event) {
        Log.i("SearchEventLogger", event);
    }
}
