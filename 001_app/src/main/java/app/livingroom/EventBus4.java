package app.livingroom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the tray items fetched for a composer to the callbacks subscribed for it. A callback that
 * subscribes after items came gets the last ones at once; a key subscribes once.
 */
public class EventBus4 {
    private final Map<ComposerModelHolder, Map<Integer, ResultCallback6>> subscribers = new LinkedHashMap<>();
    private final Map<ComposerModelHolder, Object> lastResults = new LinkedHashMap<>();

    public synchronized void subscribe(ComposerModelHolder holder, ResultCallback6 callback, int key) {
        Map<Integer, ResultCallback6> callbacks = this.subscribers.get(holder);
        if (callbacks == null) {
            callbacks = new LinkedHashMap<>();
            this.subscribers.put(holder, callbacks);
        }
        callbacks.put(key, callback);
        if (this.lastResults.containsKey(holder)) {
            callback.onSuccess(this.lastResults.get(holder));
        }
    }

    public void post(ComposerModelHolder holder, Object result) {
        List<ResultCallback6> callbacks;
        synchronized (this) {
            this.lastResults.put(holder, result);
            Map<Integer, ResultCallback6> subscribed = this.subscribers.get(holder);
            callbacks = subscribed == null ? new ArrayList<ResultCallback6>() : new ArrayList<>(subscribed.values());
        }
        for (ResultCallback6 callback : callbacks) {
            callback.onSuccess(result);
        }
    }
}
