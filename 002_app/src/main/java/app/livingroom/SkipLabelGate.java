package app.livingroom;

/**
 * Whether the group creation member picker titles its button "Skip", letting a group be made
 * before any member is picked.
 */
public final class SkipLabelGate {
    /** The gate's own key in the mobile config. */
    public static final long SKIP_LABEL_KEY = 0x4d454d4245525350L;

    private SkipLabelGate() {
    }

    public static Boolean isEnabled(InjectorLike injector) {
        GatekeeperStore store = ServiceLocator.get(0, 41425, injector);
        return Boolean.valueOf(store.getBoolean(SKIP_LABEL_KEY, "groups_member_picker_skip_label"));
    }
}
