package app.livingroom;

/**
 * The groups tab's feature gates. Callers read most gates themselves from the mobile config
 * through injector; the pog bar's own switches are read here.
 */
public final class FeatureGate9 {
    // Params of the pog bar's config, after the badge gates the pog component reads itself.
    private static final long POG_LONG_PRESS = 282518654879236L;
    private static final long POG_DECORATION = 282518655010310L;
    // Whether clearing the groups tab's feed unit collection is traced; the config gives no param for it.
    private static final long COLLECTION_CLEAR_TRACE = "groups_tab_collection_clear_trace".hashCode();
    // Whether the viewer has pinned groups; the config gives no param for it.
    private static final long PINNED_GROUPS = "groups_tab_has_pinned_groups".hashCode();
    // Whether the viewer is in no group yet; the config gives no param for it.
    private static final long NO_GROUPS = "groups_tab_no_groups".hashCode();
    // The group list's own switches; the config gives no params for them either.
    private static final long BADGED_TAB = "groups_tab_badged_tab".hashCode();
    private static final long BADGED_STORIES = "groups_tab_badged_stories".hashCode();
    private static final long TOP_UNITS = "groups_tab_top_units".hashCode();
    private static final long NEWLY_CREATED = "groups_tab_newly_created".hashCode();
    private static final long COMPACT = "groups_tab_compact_list".hashCode();
    private static final long FOLLOW_INFO = "groups_tab_follow_info".hashCode();
    // The switches and values of the tab's feed fetch; the config gives no params for them.
    private static final long PLINK_LANDING = "groups_tab_plink_landing".hashCode();
    private static final long PINNED_LIST = "groups_tab_feed_pinned_list".hashCode();
    private static final long SUGGESTED_LIST = "groups_tab_feed_suggested_list".hashCode();
    private static final long JOINED_LIST = "groups_tab_feed_joined_list".hashCode();
    private static final long CRF_LOGGING_DISABLED = "groups_tab_crf_logging_disabled".hashCode();
    private static final long CRF_CACHE_TTL = "groups_tab_crf_cache_ttl".hashCode();
    private static final long HOISTING = "groups_tab_hoisting".hashCode();
    private static final long SKIP_PREFETCH = "groups_tab_skip_prefetch".hashCode();
    private static final long END_OF_FEED = "groups_tab_end_of_feed".hashCode();
    private static final long EXPANDED_LAYOUT = "groups_tab_expanded_layout".hashCode();
    private static final long BOTTOM_SHEET_CREATE = "groups_tab_bottom_sheet_create_icon".hashCode();

    public final InjectorLike injector;

    public FeatureGate9(InjectorLike injector) {
        this.injector = injector;
    }

    private GatekeeperStore store() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    /** Whether each clear of the groups tab's feed unit collection is traced with its stack. */
    public final boolean isEnabled() {
        return store().getBooleanOrDefault(COLLECTION_CLEAR_TRACE, false);
    }

    /** Whether a long press on a group pog opens its action sheet. */
    public final boolean isLongPressEnabled() {
        return store().getBooleanOrDefault(POG_LONG_PRESS, true);
    }

    /** Whether a pog's label row shows the decoration under the group's name. */
    public final boolean isDecorationEnabled() {
        return store().getBooleanOrDefault(POG_DECORATION, false);
    }

    /** Whether the viewer is in no group yet, so the tab's title offers the group list to start from. */
    public final boolean isEmpty() {
        return store().getBooleanOrDefault(NO_GROUPS, false);
    }

    /** Whether the viewer has pinned groups, so the tab fetches their pictures first. */
    public final boolean hasPinnedGroups() {
        return store().getBooleanOrDefault(PINNED_GROUPS, false);
    }

    /** Whether the tab shows the badged tab unit. */
    public final boolean isBadgedTabEnabled() {
        return store().getBooleanOrDefault(BADGED_TAB, false);
    }

    /** Whether the tab fetches the badged stories. */
    public final boolean isBadgedStoriesEnabled() {
        return store().getBooleanOrDefault(BADGED_STORIES, false);
    }

    /** Whether the tab fetches its top units. */
    public final boolean isTopUnitsEnabled() {
        return store().getBooleanOrDefault(TOP_UNITS, false);
    }

    /** Whether the group list marks newly created groups. */
    public final boolean isNewlyCreatedEnabled() {
        return store().getBooleanOrDefault(NEWLY_CREATED, false);
    }

    /** Whether the group list uses its compact rows. */
    public final boolean isCompactEnabled() {
        return store().getBooleanOrDefault(COMPACT, false);
    }

    /** Whether the group list fetches the viewer's follow state of each group. */
    public final boolean isFollowInfoEnabled() {
        return store().getBooleanOrDefault(FOLLOW_INFO, false);
    }

    /** Whether the tab opens on the discover landing page alone, without its feed. */
    public final boolean isHeaderEnabled() {
        return store().getBooleanOrDefault(PLINK_LANDING, false);
    }

    /** Whether the header's group list asks for the pinned groups. */
    public final boolean isPinnedEnabled() {
        return store().getBooleanOrDefault(PINNED_LIST, false);
    }

    /** Whether the header's group list asks for suggested groups. */
    public final boolean isSuggestedEnabled() {
        return store().getBooleanOrDefault(SUGGESTED_LIST, false);
    }

    /** Whether the header's group list asks for the recently joined groups. */
    public final boolean isJoinedEnabled() {
        return store().getBooleanOrDefault(JOINED_LIST, false);
    }

    public final boolean isCrfLoggingDisabled() {
        return store().getBooleanOrDefault(CRF_LOGGING_DISABLED, false);
    }

    /** How long the client-ranked feed's cached stories are used, in seconds. */
    public final long getCrfCacheTtl() {
        return store().getLongOrDefault(CRF_CACHE_TTL, 86400L);
    }

    /** Whether stories opened from a notification are hoisted to the top of the feed. */
    public final boolean isHoistingEnabled() {
        return store().getBooleanOrDefault(HOISTING, true);
    }

    /** Whether the feed fetch leaves out the network refresh of its prefetched head. */
    public final boolean isSkipPrefetch() {
        return store().getBooleanOrDefault(SKIP_PREFETCH, false);
    }

    /** Whether the feed ends in the end-of-feed unit. */
    public final boolean hasEndOfFeed() {
        return store().getBooleanOrDefault(END_OF_FEED, true);
    }

    /** Whether the header shows its expanded layout, with one more group in its list. */
    public final boolean hasExpandedLayout() {
        return store().getBooleanOrDefault(EXPANDED_LAYOUT, false);
    }

    /** Whether the create link opens a sheet offering group creation and collection groups instead of creating at once. */
    public final boolean shouldShowGroupBottomSheetCreateIcon() {
        return store().getBooleanOrDefault(BOTTOM_SHEET_CREATE, false);
    }
}
