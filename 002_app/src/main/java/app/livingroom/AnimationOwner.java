package app.livingroom;

/** The comment composer's settings holder: it reads the gatekeepers and settings through its injector. */
public class AnimationOwner {
    // One slot: the gatekeeper store.
    public final ScopeSnapshot injector;

    // Placeholder ids of this holder's own, for no file gives theirs: the suggestion row's user
    // suggestions stay off, and its padding and visible item count keep their defaults, until the
    // store holds them.
    private static final long USER_SUGGESTIONS = 287492228980059L;
    private static final long HORIZONTAL_PADDING_DP = 568942785578074L;
    private static final long VISIBLE_ITEM_COUNT = 568942785643611L;

    public AnimationOwner(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    private GatekeeperStore gatekeepers() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    /** Whether the suggestion row shows user and text suggestions. */
    public final boolean isUserSuggestionEnabled() {
        return gatekeepers().getBoolean(USER_SUGGESTIONS);
    }

    /** The room on either side of the composer's suggestion row, in dips: 12 unless configured. */
    public final int getHorizontalPaddingDp() {
        return gatekeepers().getIntOrDefault(HORIZONTAL_PADDING_DP, 12);
    }

    /** How many stickers the suggestion row fits across the screen: 4.5 unless configured, never under 1. */
    public final double getVisibleItemCount() {
        return Math.max(1.0d, gatekeepers().getDoubleOrDefault(VISIBLE_ITEM_COUNT, 4.5d));
    }
}
