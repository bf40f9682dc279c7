/*
 * Holds one process-wide map from page id to PageDataEntry, built on the first getInstance call
 * and shared by every caller after; put adds or replaces an entry under its own pageId, and get
 * and findPage read it back the same way.
 */
package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The pages the viewer runs, kept in memory by page id for the app's whole process. */
public final class PageDataStore {
    private static volatile PageDataStore sInstance;
    private final Map<String, PageDataEntry> entries = new ConcurrentHashMap<>();

    public static PageDataStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageDataStore.class) {
                if (sInstance == null) {
                    sInstance = new PageDataStore();
                }
            }
        }
        return sInstance;
    }

    public final PageDataEntry get(String pageId) {
        // A null id returns null here, because ConcurrentHashMap throws on a null key.
        return pageId == null ? null : this.entries.get(pageId);
    }

    public final PageDataEntry findPage(String pageId) {
        return get(pageId);
    }

    public final void put(PageDataEntry entry) {
        this.entries.put(entry.pageId, entry);
    }
}
