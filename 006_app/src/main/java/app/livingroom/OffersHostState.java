package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The offers list's shared state, as far as its click context and empty-state callback need it.
 */
public final class OffersHostState {
    /**
     * Whether the fetched offers list holds any offer; a missing list counts as none.
     */
    public static boolean hasOffers(ImmutableList offers) {
        return offers != null && !offers.isEmpty();
    }
}
