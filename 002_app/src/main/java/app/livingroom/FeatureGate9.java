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
}
