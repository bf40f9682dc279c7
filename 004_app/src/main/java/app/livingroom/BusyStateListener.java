package app.livingroom;

/** Told when the user starts or stops working in a view, so that background work can wait. */
public interface BusyStateListener {
    void setUserBusy(boolean busy);
}
