package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Warms the cache with a living room recap's content items before they are shown. The content's
 * server is not reached here, so warming only records the items asked for.
 */
public final class LivingRoomCacheWarmer {
    public final Set<Object> warmedItems = Collections.synchronizedSet(new HashSet<Object>());

    public void warm(ImmutableList contentItems) {
        this.warmedItems.addAll(contentItems);
    }
}
