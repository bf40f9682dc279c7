/*
 * For one page id, builds every preference key that page uses by extending PageConfigKeys.PAGES
 * with the id and a slash, then with one leaf name for each value, and keeps the keys as final
 * fields next to the shared preferences. Of all these keys, only the profile picture one is
 * written here, through setProfileUrl, which opens an editor, makes one change and applies it. The
 * other keys are only exposed for callers to read or write. Every key sits under the branch that
 * PageConfigPrefs.clearUserData passes to removeChildren.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The stored config of one page the viewer manages, under the page's own branch of the
 * preferences: one key for each value the page-config sync writes.
 */
public final class PageConfigEntry {
    /**
     * Kept as given; the keys below already embed it.
     */
    public final String pageId;
    /**
     * The preferences that setProfileUrl edits, taking a fresh editor on each call.
     */
    public final FbSharedPreferences prefs;
    /**
     * Payment keys, one for each method: cards, cash and wallet.
     */
    public final PrefKey2 acceptsCardsKey;
    public final PrefKey2 acceptsCashKey;
    public final PrefKey2 acceptsWalletKey;
    /**
     * The whole address and its two separate lines each get their own key.
     */
    public final PrefKey2 addressKey;
    public final PrefKey2 addressLine1Key;
    public final PrefKey2 addressLine2Key;
    public final PrefKey2 categoryKey;
    public final PrefKey2 cityKey;
    /**
     * Its leaf is plain count, separate from the followers and likes counts.
     */
    public final PrefKey2 countKey;
    public final PrefKey2 countryKey;
    public final PrefKey2 couponsKey;
    public final PrefKey2 folderKey;
    public final PrefKey2 followersCountKey;
    /**
     * Feature flag keys, all with a has_ leaf; hasPostsFlagKey and hasPostsKey are two separate
     * keys, so a value under one is never seen through the other.
     */
    public final PrefKey2 hasAlbumsKey;
    public final PrefKey2 hasEventsKey;
    public final PrefKey2 hasFeedKey;
    public final PrefKey2 hasGamesKey;
    public final PrefKey2 hasJobsKey;
    public final PrefKey2 hasLinksKey;
    public final PrefKey2 hasLocationKey;
    public final PrefKey2 hasMediaKey;
    public final PrefKey2 hasMenuKey;
    public final PrefKey2 hasNameKey;
    public final PrefKey2 hasNotesKey;
    public final PrefKey2 hasOffersKey;
    public final PrefKey2 hasPhotosKey;
    public final PrefKey2 hasPmaViewKey;
    public final PrefKey2 hasPostsFlagKey;
    public final PrefKey2 hasPostsKey;
    public final PrefKey2 hasReviewsKey;
    public final PrefKey2 hasServicesKey;
    public final PrefKey2 hasShopKey;
    public final PrefKey2 hasVideosKey;
    /**
     * State flag keys, all with an is_ leaf.
     */
    public final PrefKey2 isActiveKey;
    public final PrefKey2 isArchivedKey;
    public final PrefKey2 isClaimedKey;
    public final PrefKey2 isCommunityKey;
    public final PrefKey2 isEnabledKey;
    public final PrefKey2 isHiddenKey;
    public final PrefKey2 isInstantKey;
    public final PrefKey2 isLinkedKey;
    public final PrefKey2 isManagedKey;
    public final PrefKey2 isOpenKey;
    public final PrefKey2 isPinnedKey;
    public final PrefKey2 isPrimaryPageKey;
    public final PrefKey2 isPublishedKey;
    public final PrefKey2 isReviewedKey;
    public final PrefKey2 isSecondaryKey;
    public final PrefKey2 isVerifiedKey;
    public final PrefKey2 isVisibleKey;
    public final PrefKey2 likesCountKey;
    /**
     * The keys name and page_name are separate, so writing one leaves the other as it was.
     */
    public final PrefKey2 nameKey;
    public final PrefKey2 pageNameKey;
    public final PrefKey2 paymentsClientKey;
    public final PrefKey2 platformStateKey;
    public final PrefKey2 platformsKey;
    /**
     * Leaf profile_url, which is not the same key as profilePictureUrlKey.
     */
    public final PrefKey2 profileUrlKey;
    public final PrefKey2 regionKey;
    public final PrefKey2 stateKey;
    /**
     * The keys view and views are separate.
     */
    public final PrefKey2 viewKey;
    public final PrefKey2 viewsKey;
    /**
     * The only key this class writes, through setProfileUrl.
     */
    public final PrefKey2 profilePictureUrlKey;

    /**
     * Each key is derived only from base, so the order of the assignments below does not matter.
     */
    public PageConfigEntry(String pageId, FbSharedPreferences prefs) {
        this.pageId = pageId;
        this.prefs = prefs;
        // For pageId "42", extend receives "42/", and each leaf such as city is then extended from
        // that base. A null pageId is not rejected: string concatenation turns it into "null/", so
        // all such entries would share one branch.
        PrefKey2 base = PageConfigKeys.PAGES.extend(pageId + "/");
        // Each leaf name is used by one field only. Changing a leaf string moves that value to a
        // new key, and any value stored under the old name is no longer read.
        this.acceptsCardsKey = base.extend("accepts_cards");
        this.acceptsCashKey = base.extend("accepts_cash");
        this.acceptsWalletKey = base.extend("accepts_wallet");
        this.addressKey = base.extend("address");
        this.addressLine1Key = base.extend("address_line_1");
        this.addressLine2Key = base.extend("address_line_2");
        this.categoryKey = base.extend("category");
        this.cityKey = base.extend("city");
        this.countKey = base.extend("count");
        this.countryKey = base.extend("country");
        this.couponsKey = base.extend("coupons");
        this.folderKey = base.extend("folder");
        this.followersCountKey = base.extend("followers_count");
        this.hasAlbumsKey = base.extend("has_albums");
        this.hasEventsKey = base.extend("has_events");
        this.hasFeedKey = base.extend("has_feed");
        this.hasGamesKey = base.extend("has_games");
        this.hasJobsKey = base.extend("has_jobs");
        this.hasLinksKey = base.extend("has_links");
        this.hasLocationKey = base.extend("has_location");
        this.hasMediaKey = base.extend("has_media");
        this.hasMenuKey = base.extend("has_menu");
        this.hasNameKey = base.extend("has_name");
        this.hasNotesKey = base.extend("has_notes");
        this.hasOffersKey = base.extend("has_offers");
        this.hasPhotosKey = base.extend("has_photos");
        this.hasPmaViewKey = base.extend("has_pma_view");
        this.hasPostsFlagKey = base.extend("has_posts_flag");
        this.hasPostsKey = base.extend("has_posts");
        this.hasReviewsKey = base.extend("has_reviews");
        this.hasServicesKey = base.extend("has_services");
        this.hasShopKey = base.extend("has_shop");
        this.hasVideosKey = base.extend("has_videos");
        this.isActiveKey = base.extend("is_active");
        this.isArchivedKey = base.extend("is_archived");
        this.isClaimedKey = base.extend("is_claimed");
        this.isCommunityKey = base.extend("is_community");
        this.isEnabledKey = base.extend("is_enabled");
        this.isHiddenKey = base.extend("is_hidden");
        this.isInstantKey = base.extend("is_instant");
        this.isLinkedKey = base.extend("is_linked");
        this.isManagedKey = base.extend("is_managed");
        this.isOpenKey = base.extend("is_open");
        this.isPinnedKey = base.extend("is_pinned");
        this.isPrimaryPageKey = base.extend("is_primary_page");
        this.isPublishedKey = base.extend("is_published");
        this.isReviewedKey = base.extend("is_reviewed");
        this.isSecondaryKey = base.extend("is_secondary");
        this.isVerifiedKey = base.extend("is_verified");
        this.isVisibleKey = base.extend("is_visible");
        this.likesCountKey = base.extend("likes_count");
        this.nameKey = base.extend("name");
        this.pageNameKey = base.extend("page_name");
        this.paymentsClientKey = base.extend("payments_client");
        this.platformStateKey = base.extend("platform_state");
        this.platformsKey = base.extend("platforms");
        this.profileUrlKey = base.extend("profile_url");
        this.regionKey = base.extend("region");
        this.stateKey = base.extend("state");
        this.viewKey = base.extend("view");
        this.viewsKey = base.extend("views");
        // Built last, in the same order as its declaration.
        this.profilePictureUrlKey = base.extend("profile_picture_url");
    }

    /** Stores the page's profile picture url; null removes it. */
    public final void setProfileUrl(String url) {
        // A new editor on each call, so one call's change is never mixed with another's.
        PrefsEditor editor = this.prefs.edit();
        // Branching here means putString is never handed a null value.
        if (url == null) {
            editor.remove(this.profilePictureUrlKey);
        } else {
            editor.putString(this.profilePictureUrlKey, url);
        }
        // Applies the single change, whichever branch made it.
        editor.apply();
    }
}
