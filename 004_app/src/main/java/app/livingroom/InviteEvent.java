package app.livingroom;

/** A friend was added to or taken off the watch party's invitees; photoUrl is their picture, when known. */
public final class InviteEvent {
    public String userId;
    public String photoUrl;
    public boolean added;
}
