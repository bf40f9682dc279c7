package app.livingroom;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

/** Remembers, per edit key, which place a place edit was started for. */
public final class EditStateTracker {
    public final Map<String, String> placesByKey = new HashMap<>();

    public void register(String key, Optional placeId) {
        if (placeId.isPresent()) {
            placesByKey.put(key, (String) placeId.get());
        } else {
            placesByKey.remove(key);
        }
    }
}
