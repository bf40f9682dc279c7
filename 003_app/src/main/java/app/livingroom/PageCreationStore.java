package app.livingroom;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the data of the pages being created, under the uuid of each creation flow, so that every
 * step of a flow reads what the earlier steps saved. One store serves the whole app.
 */
public final class PageCreationStore {
    private static volatile PageCreationStore instance;

    private final ConcurrentHashMap<String, PageCreationData> pages = new ConcurrentHashMap<>();

    public static PageCreationStore get(InjectorLike injector) {
        if (instance == null) {
            synchronized (PageCreationStore.class) {
                if (instance == null) {
                    instance = new PageCreationStore();
                }
            }
        }
        return instance;
    }

    /** The flow's data, or null when nothing was saved under the uuid. */
    public PageCreationData getPageCreationData(String uuid) {
        return uuid == null ? null : pages.get(uuid);
    }

    public void putPageCreationData(String uuid, PageCreationData data) {
        pages.put(uuid, data);
    }
}
