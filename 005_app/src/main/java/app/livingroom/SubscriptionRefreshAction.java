package app.livingroom;

/**
 * Carries the hosting page as the game data gives it, and the game data whose terms the store's
 * owner takes.
 */
public final class SubscriptionRefreshAction extends QuestionStateAction {

    public final Owner owner;
    public final GameshowData termsSource;

    public SubscriptionRefreshAction(Owner owner, GameshowData termsSource) {
        this.owner = owner;
        this.termsSource = termsSource;
    }
}
