package app.livingroom;

/**
 * Told when the live feed connection is made, loses data or is dropped.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onDataLoss(String str, String str2);

    void onDisconnected(String str);
}
