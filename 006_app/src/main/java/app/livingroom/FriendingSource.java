package app.livingroom;

/** Where a friending action was taken, as reported with the request. */
public enum FriendingSource {
    PROFILE("profile"),
    PEOPLE_YOU_MAY_KNOW("people_you_may_know");

    public final String value;

    FriendingSource(String value) {
        this.value = value;
    }
}
