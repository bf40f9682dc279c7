package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where each recent video was last played to, so a new player of it starts there; -1 is no position. */
public final class PlayPositionCache {
    private static final int MAX_VIDEOS = 50;

    private final Map<String, Integer> positions = new LinkedHashMap<String, Integer>(16, 0.75F, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
            return size() > MAX_VIDEOS;
        }
    };

    public final synchronized void setPosition(String videoId, int positionMs) {
        if (positionMs < 0) {
            positions.remove(videoId);
        } else {
            positions.put(videoId, positionMs);
        }
    }

    public final synchronized int getPosition(String videoId) {
        Integer position = positions.get(videoId);
        return position == null ? -1 : position;
    }
}
