/*
 * Keeps a list of players per video id; every method is synchronized on the registry, so the map
 * and its lists change under one lock.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The players showing live debug info, by the video they play. */
public final class DebugEventRegistry {
    private final Map<String, List<Object>> players = new HashMap<>();

    public final synchronized void register(String videoId, Object player) {
        List<Object> list = players.get(videoId);
        if (list == null) {
            list = new ArrayList<>();
            players.put(videoId, list);
        }
        // The same player (by equals) is kept once; unregister drops a video's entry when its last
        // player leaves.
        if (!list.contains(player)) {
            list.add(player);
        }
    }

    public final synchronized void unregister(String videoId, Object player) {
        List<Object> list = players.get(videoId);
        if (list != null) {
            list.remove(player);
            if (list.isEmpty()) {
                players.remove(videoId);
            }
        }
    }

    public final synchronized List<Object> getPlayers(String videoId) {
        List<Object> list = players.get(videoId);
        // Returns a copy, so callers can iterate it safely while others register; an unknown id
        // gives an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
