package app.livingroom;

/** Told by the PIN sync fragment when a refetch finds that no payment PIN is set any more. */
public interface PinSyncCallback {
    void notifySynced();
}
