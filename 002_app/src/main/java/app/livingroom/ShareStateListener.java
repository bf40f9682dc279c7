package app.livingroom;

/** Hears whether the broadcast may be shared now: the share button is turned on or off. */
public interface ShareStateListener {
    void enableShareButton();

    void disableShareButton();
}
