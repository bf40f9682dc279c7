package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the result of an activity started for a result to the handler registered for its request
 * code; a handler takes one result.
 */
public final class AlbumResultDispatcher {
    private final Map<Integer, ActivityResultHandler> handlers = new HashMap<>();

    public final synchronized void register(int requestCode, ActivityResultHandler handler) {
        this.handlers.put(requestCode, handler);
    }

    /** True when a handler took the result. */
    public final synchronized boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ActivityResultHandler handler = this.handlers.remove(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onActivityResult(resultCode, data);
        return true;
    }
}
