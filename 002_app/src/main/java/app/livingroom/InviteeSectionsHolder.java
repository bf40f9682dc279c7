package app.livingroom;

/**
 * Holds what the event friend selector's sections show besides the friends: the invitees' state.
 */
public final class InviteeSectionsHolder {
    public final InviteeTokenState state = new InviteeTokenState();
}
