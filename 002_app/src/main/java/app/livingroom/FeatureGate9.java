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
    // The group list's own switches; the config gives no params for them either.
    private static final long BADGED_TAB = "groups_tab_badged_tab".hashCode();
    private static final long BADGED_STORIES = "groups_tab_badged_stories".hashCode();
    private static final long TOP_UNITS = "groups_tab_top_units".hashCode();
    private static final long NEWLY_CREATED = "groups_tab_newly_created".hashCode();
    private static final long COMPACT = "groups_tab_compact_list".hashCode();
    private static final long FOLLOW_INFO = "groups_tab_follow_info".hashCode();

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
}
