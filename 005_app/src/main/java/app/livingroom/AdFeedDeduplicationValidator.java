package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * Keeps an ad out of the feed when the same ad already stands in it (binding 33256): each sponsored
 * edge's dedup key is checked against the keys of the ads shown, and kept once it goes in.
 */
public final class AdFeedDeduplicationValidator {
    public final ScopeSnapshot injector;

    public AdFeedDeduplicationValidator(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    /** True when no ad of the edge's dedup key is in the feed yet; the key then counts as shown. */
    public static boolean isNotDuplicate(AdFeedDeduplicationValidator validator, ClientFeedUnitEdge edge) {
        String key = edge.getDedupKey();
        if (key == null) {
            return true;
        }
        AdFeedDeduplicationStore store = (AdFeedDeduplicationStore) ServiceLocator.getService(2, 33759, validator.injector);
        if (store.excludedKeys.contains(key)) {
            return false;
        }
        return store.seenKeys.add(key);
    }
}
