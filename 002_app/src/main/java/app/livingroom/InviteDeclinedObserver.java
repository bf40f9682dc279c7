package app.livingroom;

/** Passes declined invites to its owner. */
public final class InviteDeclinedObserver extends CtaStateObserver {
    public final InviteStatusHandler owner;

    public InviteDeclinedObserver(InviteStatusHandler owner) {
        this.owner = owner;
    }
}
