package com.facebook.livefeed.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A signal the app sends the live feed server: its name and the lists it carries.
 */
public final class Signals {
    public final String name;
    public final Map<String, String[]> payload;

    private Signals(String name, Map<String, String[]> payload) {
        this.name = name;
        this.payload = Collections.unmodifiableMap(payload);
    }

    /** A VPV: its JSON payload under the event id the server acks it by. */
    public static Signals vpv(String payload, String eventId) {
        Map<String, String[]> values = new LinkedHashMap<>();
        values.put("payload", new String[]{payload});
        values.put("event_id", new String[]{eventId});
        return new Signals("vpv", values);
    }

    /**
     * The feed cache lost the stories of the removed dedup keys and gained those of the added ones,
     * each added key paired with its story id at the same index.
     */
    public static Signals nativeFeedCacheChanged(String[] removedKeys, String[] addedKeys, String[] addedStoryIds) {
        Map<String, String[]> payload = new LinkedHashMap<>();
        payload.put("removed_dedup_keys", Arrays.copyOf(removedKeys, removedKeys.length));
        payload.put("added_dedup_keys", Arrays.copyOf(addedKeys, addedKeys.length));
        payload.put("added_story_ids", Arrays.copyOf(addedStoryIds, addedStoryIds.length));
        return new Signals("native_feed_cache_changed", payload);
    }
}
