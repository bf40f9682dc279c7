package app.livingroom;

/** A promotion was (or stopped being) submitted offline. */
public final class UpdateSubmittedOfflineEvent {
    public final boolean submittedOffline;

    public UpdateSubmittedOfflineEvent(boolean submittedOffline) {
        this.submittedOffline = submittedOffline;
    }
}
