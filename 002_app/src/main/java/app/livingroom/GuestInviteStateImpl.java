/*
 * Keeps the two live-with flags in public fields; each setter overwrites its flag, and both start
 * false.
 */
package app.livingroom;

public final class GuestInviteStateImpl implements GuestInviteState {
    public boolean invited;
    public boolean guestJoined;

    @Override
    public final void setInvited(boolean invited) {
        this.invited = invited;
    }

    @Override
    public final void setGuestJoined(boolean guestJoined) {
        this.guestJoined = guestJoined;
    }
}
