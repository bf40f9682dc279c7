package X;

/** The request for a page of followers, handed to the handler bound to the followers list: the cursor it starts after. */
public final class FollowersRequest {
    public String cursor;
}
