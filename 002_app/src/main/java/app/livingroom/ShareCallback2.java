package app.livingroom;

/**
 * Told whether a game's share to the chosen threads went through.
 */
public interface ShareCallback2 {
    void onSuccess();

    void onFailure();
}
