package app.livingroom;

/**
 * Told when the viewer turns an offer down for now.
 */
public interface NotNowListener {
    void onNotNowClicked();
}
