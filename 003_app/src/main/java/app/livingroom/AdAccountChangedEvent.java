package app.livingroom;

/**
 * Posted on the boost state when the ad account of the boost changes, with the account ids before
 * and after the change.
 */
public final class AdAccountChangedEvent implements Event {
    public final String previousAccountId;
    public final String accountId;

    public AdAccountChangedEvent(String previousAccountId, String accountId) {
        this.previousAccountId = previousAccountId;
        this.accountId = accountId;
    }
}
