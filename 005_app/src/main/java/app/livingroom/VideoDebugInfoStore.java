/*
 * Keeps a list of debug objects for each video id, in the order they arrive. Both methods lock the
 * store, so adds and reads from different threads do not interleave.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The debug info gathered for each video (controller and player dumps), for bug reports. */
public final class VideoDebugInfoStore {
    private final Map<String, List<Object>> infos = new HashMap<>();

    public final synchronized void addInfo(String videoId, Object info) {
        // Info without a video id is dropped rather than filed under a null key.
        if (videoId == null) {
            return;
        }
        List<Object> list = infos.get(videoId);
        if (list == null) {
            list = new ArrayList<>();
            infos.put(videoId, list);
        }
        list.add(info);
    }

    public final synchronized List<Object> getInfo(String videoId) {
        List<Object> list = infos.get(videoId);
        // Returns a copy, empty for an unknown id, so the caller can read or change it without
        // holding the store's lock.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
