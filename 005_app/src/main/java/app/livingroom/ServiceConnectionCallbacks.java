package app.livingroom;

/**
 * Told when the player service is bound and when it goes away.
 */
public interface ServiceConnectionCallbacks {
    void onServiceConnected();

    void onServiceDisconnected();
}
