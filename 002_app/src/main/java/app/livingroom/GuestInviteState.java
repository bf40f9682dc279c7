package app.livingroom;

/**
 * The live-with flags the guest invite controller sets: whether an invite went out and whether
 * the guest joined.
 */
public interface GuestInviteState {
    void setInvited(boolean invited);

    void setGuestJoined(boolean guestJoined);
}
