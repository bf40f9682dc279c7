package app.livingroom;

/** Posted when a suggestion is removed, asking for a new suggestion in place of the user. */
public final class PymkFetchRequest {
    public final long removedUserId;

    public PymkFetchRequest(long removedUserId) {
        this.removedUserId = removedUserId;
    }
}
