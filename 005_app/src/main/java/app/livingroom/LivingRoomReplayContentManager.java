package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The replay queue of one living room content: the items fetched so far, page by page through
 * ReplayContentCallback, in order. Readers and writers of items lock the manager.
 */
public final class LivingRoomReplayContentManager {
    public final ScopeSnapshot mInjector;
    public final String contentId;
    public final List<ReplayContentItem> items = new ArrayList<>();

    public LivingRoomReplayContentManager(InjectorLike injector, String contentId) {
        this.mInjector = new ScopeSnapshot(5, injector);
        this.contentId = contentId;
    }
}
