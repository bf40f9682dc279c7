package app.livingroom;

import java.util.Collections;
import java.util.List;

/** Read-only views of the preview lists of album rows. */
public final class AlbumItemListUtil {
    private AlbumItemListUtil() {
    }

    public static List toUnmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }
}
