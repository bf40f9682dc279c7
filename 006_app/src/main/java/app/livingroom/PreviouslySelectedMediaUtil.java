package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The media picked before, by id, for the editor to start from again. */
public final class PreviouslySelectedMediaUtil {
    public static ImmutableMap buildMap(ImmutableList media) {
        Map<String, MediaItem> byId = new LinkedHashMap<>();
        for (Object item : media) {
            MediaItem mediaItem = (MediaItem) item;
            byId.put(mediaItem.getId(), mediaItem);
        }
        return ImmutableMap.copyOf(byId);
    }
}
