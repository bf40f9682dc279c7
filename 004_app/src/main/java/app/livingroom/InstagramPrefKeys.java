/*
 * Supplies the preference key root "instagram/" under CacheRoot.ROOT as this provider's key set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class InstagramPrefKeys implements PrefKeyProvider {
    private static final PrefKey2 instagramPrefsRoot = CacheRoot.ROOT.child("instagram/");

    static {
        instagramPrefsRoot.child("last_eligible_ig_account_fetch_time");
        instagramPrefsRoot.child("show_ig_contact_import_row");
        instagramPrefsRoot.child("has_seen_ig_contact_import_badge");
        instagramPrefsRoot.child("new_unseen_ig_contacts_imported_count");
        instagramPrefsRoot.child("new_ig_contacts_imported_count");
        instagramPrefsRoot.child("new_ig_contacts_last_viewed_timestamp");
        instagramPrefsRoot.child("new_ig_contacts_should_badge_people_tab");
    }

    public static final InstagramPrefKeys create() {
        return new InstagramPrefKeys();
    }

    /**
     * Returns a one-element set that holds only the root key.
     */
    public final ImmutableSet getKeys() {
        return ImmutableSet.of(instagramPrefsRoot);
    }
}
