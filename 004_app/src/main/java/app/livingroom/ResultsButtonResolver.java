package app.livingroom;

/**
 * Picks the button texts of an active player's results card from the game's extra state: a
 * primary button while the player has lives left, a secondary one when there is a game to share.
 * 0 means no button.
 */
public final class ResultsButtonResolver {
    public final ScopeSnapshot contextHolder;

    public ResultsButtonResolver(InjectorLike injector) {
        this.contextHolder = new ScopeSnapshot(1, injector);
    }

    public static int getPrimaryButtonTextRes(ExtraState extraState) {
        return extraState.lives > 0 ? 2131825720 : 0;
    }

    public static int getSecondaryButtonTextRes(ExtraState extraState) {
        return extraState.subtitle == null ? 0 : 2131825758;
    }
}
