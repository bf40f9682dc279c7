package app.livingroom;

/**
 * A friend request the viewer received; its row confirms or deletes it.
 */
public final class RequestModel extends FriendSuggestionModel implements FriendStatusHolder {
    public final long sentTime;

    public RequestModel(FriendItemBuilder builder) {
        super(builder);
        this.sentTime = builder.timestamp;
    }
}
