package app.livingroom;

import com.google.common.collect.ImmutableList;
import java.util.HashMap;
import java.util.Map;

/** The media a gallery pages through, and the holders its pages keep open. */
public final class MediaItemStore {
    public final PrefetchQueue prefetcher = new PrefetchQueue();
    /** The open holders of the pages' media, by media id. */
    public final Map holders = new HashMap();
    public ImmutableList items = ImmutableList.of();
}
