package app.livingroom;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

/** Remembers, per edited media item's uri, the edit made to it (a nonzero value marks an edit). */
public class MediaEditorCache {
    public final Map<Uri, Integer> edits = new HashMap<>();

    public void put(Uri uri, int value) {
        if (value == 0) {
            this.edits.remove(uri);
        } else {
            this.edits.put(uri, value);
        }
    }

    public int get(Uri uri) {
        Integer value = this.edits.get(uri);
        return value == null ? 0 : value;
    }
}
