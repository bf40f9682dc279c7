package app.livingroom;

/** Posted when the boost's ad account changes: the account chosen before and the one chosen now. */
public final class AccountSelectedEvent implements Event {
    public final String previousAccountId;
    public final String accountId;

    public AccountSelectedEvent(String previousAccountId, String accountId) {
        this.previousAccountId = previousAccountId;
        this.accountId = accountId;
    }
}
