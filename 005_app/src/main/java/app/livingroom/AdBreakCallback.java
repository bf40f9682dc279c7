package app.livingroom;

/** The ad-break listener a feed video component hands the player it mounts. */
public interface AdBreakCallback extends InstreamAdBreakCallbackListener {
}
