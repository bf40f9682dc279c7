package app.livingroom;

/** Hides the invite button once an invite is sent. */
public final class InviteButtonObserver extends CtaStateObserver {
    public final GuestInviteView inviteView;

    public InviteButtonObserver(GuestInviteView inviteView) {
        this.inviteView = inviteView;
    }
}
