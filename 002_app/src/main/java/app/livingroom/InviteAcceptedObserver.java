package app.livingroom;

/** Passes accepted invites to its owner. */
public final class InviteAcceptedObserver extends CtaStateObserver {
    public final InviteStatusHandler owner;

    public InviteAcceptedObserver(InviteStatusHandler owner) {
        this.owner = owner;
    }
}
