package app.livingroom;

/**
 * Carries an owner and the subscription status to give it.
 */
public final class SubscriptionStatusAction extends QuestionStateAction {

    public final Owner2 owner;
    public final Integer subscriptionStatus;

    public SubscriptionStatusAction(Owner2 owner, Integer subscriptionStatus) {
        this.owner = owner;
        this.subscriptionStatus = subscriptionStatus;
    }
}
