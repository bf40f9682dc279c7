package app.livingroom;

/** Holds the friend responses last fetched for the live question. */
public final class FriendResponsesModel {
    public FriendRespondentsSource source;
}
