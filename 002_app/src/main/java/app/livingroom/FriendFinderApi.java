package app.livingroom;

/**
 * The server API a friend finder session matches contacts through, as logged with its events.
 */
public enum FriendFinderApi {
    FRIEND_FINDER_API("friend_finder");

    public final String mApiType;

    FriendFinderApi(String apiType) {
        this.mApiType = apiType;
    }
}
