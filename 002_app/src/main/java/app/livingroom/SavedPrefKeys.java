/*
 * Defines the shared-preference keys for saved content under a common "saved/" prefix and reports
 * three of them through getPrefKeys.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class SavedPrefKeys implements PrefKeyProvider {
    public static final PrefKey2 hasEverSavedKey;
    public static final PrefKey2 hasPendingNuxKey;
    public static final PrefKey2 savedPrefix;
    public static final PrefKey2 hasSeenInterstitialKey;

    public static final SavedPrefKeys create() {
        return new SavedPrefKeys();
    }

    @Override
    public final ImmutableSet getPrefKeys() {
        // The prefix key itself is not in the returned set.
        return ImmutableSet.of(hasSeenInterstitialKey, hasEverSavedKey, hasPendingNuxKey);
    }

    static {
        // The prefix is built before the other keys because each child call reads savedPrefix.
        savedPrefix = CacheRoot.ROOT.child("saved/");
        hasSeenInterstitialKey = savedPrefix.child("has_seen_saved_dashboard_interstitial");
        hasEverSavedKey = savedPrefix.child("has_ever_saved");
        hasPendingNuxKey = savedPrefix.child("has_pending_saved_bookmark_nux");
    }
}
