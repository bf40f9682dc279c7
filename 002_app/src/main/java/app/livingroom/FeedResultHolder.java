package app.livingroom;

/** What the first answer of a page-token feed fetch said: whether it succeeded, and its token. */
public final class FeedResultHolder {
    public final boolean success;
    public final String token;

    public FeedResultHolder(boolean success, String token) {
        this.success = success;
        this.token = token;
    }
}
