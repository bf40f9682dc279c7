package app.livingroom;

/** Where a friending action was taken, as reported with the request. */
public enum FriendingSource {
    PROFILE("profile");

    public final String value;

    FriendingSource(String value) {
        this.value = value;
    }
}
