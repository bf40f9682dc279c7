package app.livingroom;

/** Whether a listed person was already invited to like the page, with their id and name. */
public final class ReactorInviteState {
    public final boolean invited;
    public final String inviteeId;
    public final String inviteeName;

    public ReactorInviteState(boolean invited, String inviteeId, String inviteeName) {
        this.invited = invited;
        this.inviteeId = inviteeId;
        this.inviteeName = inviteeName;
    }
}
