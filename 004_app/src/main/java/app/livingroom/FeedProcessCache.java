package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the feed keeps about its stories while it runs (binding 9833): the page each photo
 * scroller was last left at, by story, so a scroller drawn again comes back to it.
 */
public final class FeedProcessCache {
    private final Map<String, Integer> scrollerPages = new ConcurrentHashMap<>();

    public FeedProcessCache(InjectorLike injector) {
    }

    public final void putScrollerPage(String key, int page) {
        if (key != null) {
            this.scrollerPages.put(key, page);
        }
    }

    /** The page the scroller was left at; 0 when it was never scrolled. */
    public final int getScrollerPage(String key) {
        Integer page = key == null ? null : this.scrollerPages.get(key);
        return page == null ? 0 : page;
    }
}
