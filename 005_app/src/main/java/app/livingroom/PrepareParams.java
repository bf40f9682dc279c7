package app.livingroom;

/**
 * Told of the state changes of a Groot video once it is mounted, with the tracking info of the
 * video it was prepared for.
 */
public interface PrepareParams {
    void onPlayerStateChanged(PlayerState2 playerState, String trackingInfo);
}
