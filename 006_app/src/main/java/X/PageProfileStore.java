/*
 * Process-wide store of page profiles keyed by page id; getInstance lazily makes one shared
 * instance, and the concurrent map lets reads and writes come from different threads.
 */
package X;

import app.livingroom.InjectorLike;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The profiles of the pages the viewer manages, stored by page id once fetched. */
public final class PageProfileStore {
    private static volatile PageProfileStore sInstance;
    private final Map<Long, PageProfileNode> profiles = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it stops two racing threads from each making a store.
     */
    public static PageProfileStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageProfileStore.class) {
                if (sInstance == null) {
                    sInstance = new PageProfileStore();
                }
            }
        }
        return sInstance;
    }

    public final PageProfileNode get(long pageId) {
        return this.profiles.get(pageId);
    }

    public final void put(PageProfileNode node) {
        // The key is the node's own pageId, so a node with an id already stored replaces the
        // earlier one.
        this.profiles.put(node.pageId, node);
    }
}
