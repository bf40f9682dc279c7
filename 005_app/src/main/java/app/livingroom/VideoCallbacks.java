package app.livingroom;

/**
 * What a player reports its video's display against: one is made for each player, and the
 * "video displayed" log of the video shown in it goes with it.
 */
public final class VideoCallbacks {
}
