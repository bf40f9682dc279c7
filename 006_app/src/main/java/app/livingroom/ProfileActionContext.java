package app.livingroom;

/**
 * What a tap on a profile's action bar acts on. The friending source is where a friend request
 * sent from the bar is reported to come from.
 */
public abstract class ProfileActionContext {
    public FriendingSource friendingSource = FriendingSource.PROFILE;
}
